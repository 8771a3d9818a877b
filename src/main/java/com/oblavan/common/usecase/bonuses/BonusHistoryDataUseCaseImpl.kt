/*
 * Loads bonus history for the current campaign by turning the campaign from ConsultoraUtils into a
 * string, asking the remote repository for it, and re-emitting each Resource from that flow
 * unchanged.
 */
package com.oblavan.common.usecase.bonuses

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.bonuses.BonusResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BonusHistoryDataUseCaseImpl @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val commonRemoteDataRepository: CommonRemoteDataRepository
): BonusHistoryDataUseCase {
    override suspend fun getBonusHistoryData(): Flow<Resource<BonusResponse>> {
        val campaign = consultoraUtils.getCampaign().toString()
        val data = commonRemoteDataRepository.getBonusesHistory(campaign)
        // The repository call happens when this function is invoked, and only collecting its flow
        // waits until this wrapper is collected.
        return flow {
            data.collect {
                emit(it)
            }
        }
    }
}
