/*
 * Declares a suspend operation that fetches prize configuration keyed by campaign, consultant and
 * country ids and returns it as a Flow of Resource.
 */
package com.oblavan.common.data.repository.remote.prize

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.prizes.PrizeConfigurationResponse
import kotlinx.coroutines.flow.Flow

interface GetPrizeConfigRepo {
    suspend fun getPrizeConfig(campaignId: Int, consultantId: Int, countryId: Int): Flow<Resource<PrizeConfigurationResponse>>
}
