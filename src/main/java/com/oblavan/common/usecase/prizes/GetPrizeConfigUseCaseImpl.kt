/*
 * Implements the prize configuration lookup by passing its three ids to GetPrizeConfigRepo and
 * returning that repository's flow unchanged.
 */
package com.oblavan.common.usecase.prizes

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.repository.remote.prize.GetPrizeConfigRepo
import com.oblavan.common.model.prizes.PrizeConfigurationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPrizeConfigUseCaseImpl @Inject constructor(
  private val getPrizeConfigRepo: GetPrizeConfigRepo
) : GetPrizeConfigUseCase {
  override suspend operator fun invoke(
    campaignId: Int,
    consultantId: Int,
    countryId: Int
  ): Flow<Resource<PrizeConfigurationResponse>> {
    // The argument order must match the repository signature, and all three ids are Int, so
    // swapped arguments would still compile.
    return getPrizeConfigRepo.getPrizeConfig(campaignId, consultantId, countryId)
  }
}
