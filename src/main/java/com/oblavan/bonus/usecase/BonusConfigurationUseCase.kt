/*
 * Declares a suspend call that yields bonus configuration results as a flow of resource-wrapped
 * responses.
 */
package com.oblavan.bonus.usecase

import com.oblavan.bonus.models.bonusconfig.BonusConfigurationResponse
import com.oblavan.capabilities.network.rest.helpers.Resource
import kotlinx.coroutines.flow.Flow

interface BonusConfigurationUseCase {
    suspend fun getBonusConfiguration(): Flow<Resource<BonusConfigurationResponse>>
}
