/*
 * Loads bonus data for the current campaign from the common remote repository and re-emits each
 * resource unchanged.
 */
package com.oblavan.common.usecase.bonuses

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.bonuses.BonusResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class BonusDataUseCaseImpl @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val commonRemoteDataRepository: CommonRemoteDataRepository
) : BonusDataUseCase {
    override suspend fun getBonusData(): Flow<Resource<BonusResponse?>> {
        // The campaign is read and turned into a string when getBonusData is called, not when the
        // returned flow is collected.
        return commonRemoteDataRepository.getBonusData(consultoraUtils.getCampaign().toString()).transform {
            emit(it)
        }
    }

}
