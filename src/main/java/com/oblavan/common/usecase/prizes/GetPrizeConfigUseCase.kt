/*
 * Declares an invokable use case that fetches prize configuration for a campaign, consultant and
 * country, wrapped in Resource values.
 */
package com.oblavan.common.usecase.prizes

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.prizes.PrizeConfigurationResponse
import kotlinx.coroutines.flow.Flow

interface GetPrizeConfigUseCase {
  suspend operator fun invoke(campaignId: Int, consultantId: Int, countryId: Int): Flow<Resource<PrizeConfigurationResponse>>
}
