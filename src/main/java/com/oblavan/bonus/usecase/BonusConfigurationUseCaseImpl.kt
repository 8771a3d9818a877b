/*
 * Fetches the bonus configuration for the current campaign. The repository is called with the
 * campaign converted to a string, and each response it emits is re-emitted unchanged in a new cold
 * flow.
 */
package com.oblavan.bonus.usecase

import com.oblavan.bonus.data.remote.BonusesRepository
import com.oblavan.bonus.models.bonusconfig.BonusConfigurationResponse
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BonusConfigurationUseCaseImpl @Inject constructor(
    val consultoraUtils: ConsultoraUtils,
    val bonusesRepository: BonusesRepository
) : BonusConfigurationUseCase {
    override suspend fun getBonusConfiguration(): Flow<Resource<BonusConfigurationResponse>> {
        return flow {
            bonusesRepository.getBonusConfiguration(consultoraUtils.campaign.toString())
                .collect { response ->
                    when (response) {
                        else -> {
                            emit(response)
                        }
                    }
                }
        }
    }
}
