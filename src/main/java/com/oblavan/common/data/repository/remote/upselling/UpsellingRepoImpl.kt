/*
 * Implements UpsellingRepo with two pass-through calls to the common remote data source. Each call
 * runs inside makeSafeApiCall with the injected context, so the result is delivered as a Flow of
 * Resource rather than a raw response.
 */
package com.oblavan.common.data.repository.remote.upselling

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.upselling.OfferConfigurationQuery
import com.oblavan.common.model.upselling.OfferConfigurationResponse
import com.oblavan.common.model.upselling.UpsellingPrizeRequest
import com.oblavan.common.model.upselling.UpsellingPrizeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpsellingRepoImpl @Inject constructor(
    private val context : Context,
    val remoteDataSource: CommonRemoteDataSource
) : UpsellingRepo {

    /**
     * Upselling products come from the offer configuration endpoint, and the query is forwarded
     * unchanged.
     */
    override suspend fun getUpsellingProducts(offerConfigurationQuery: OfferConfigurationQuery): Flow<Resource<OfferConfigurationResponse>> {
        return makeSafeApiCall(context) {
            remoteDataSource.getOfferConfigurationData(offerConfigurationQuery)
        }
    }

    /**
     * Sends the prize request as given, with no validation or mapping here.
     */
    override suspend fun updateUpsellingPrize(upsellingPrizeRequest: UpsellingPrizeRequest): Flow<Resource<UpsellingPrizeResponse>> {
        return makeSafeApiCall(context) {
            remoteDataSource.updateUpsellingPrize(upsellingPrizeRequest)
        }
    }
}
