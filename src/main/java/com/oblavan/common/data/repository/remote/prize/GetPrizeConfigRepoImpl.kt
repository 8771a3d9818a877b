/*
 * Fetches prize configuration by wrapping the data source call in makeSafeApiCall with the
 * injected context and returning the Flow that results.
 */
package com.oblavan.common.data.repository.remote.prize

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.prizes.PrizeConfigurationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPrizeConfigRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource,
) : GetPrizeConfigRepo {

    override suspend fun getPrizeConfig(campaignId: Int, consultantId: Int, countryId: Int): Flow<Resource<PrizeConfigurationResponse>> {
        return makeSafeApiCall(context) {
            // The three ids go to the data source in the order they arrive, and all three are Int,
            // so swapping two of them at a call site would still compile.
            remoteDataSource.getPrizeConfig(campaignId, consultantId, countryId)
        }
    }
}
