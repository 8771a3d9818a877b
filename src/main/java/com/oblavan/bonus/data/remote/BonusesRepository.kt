/*
 * Defines how a campaign's bonus configuration is obtained, as a Flow of Resource states.
 */
package com.oblavan.bonus.data.remote

import com.oblavan.bonus.models.bonusconfig.BonusConfigurationResponse
import com.oblavan.capabilities.network.rest.helpers.Resource
import kotlinx.coroutines.flow.Flow

interface BonusesRepository {
    suspend fun getBonusConfiguration(
        campaignId: String
    ): Flow<Resource<BonusConfigurationResponse>>
}
