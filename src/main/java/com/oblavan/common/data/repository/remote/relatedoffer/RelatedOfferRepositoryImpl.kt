/*
 * Loads related offers by delegating to the shared remote data source, with makeSafeApiCall
 * wrapping the call and producing the flow returned to callers.
 */
package com.oblavan.common.data.repository.remote.relatedoffer

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.relatedoffer.RelatedOfferRequest
import com.oblavan.common.model.relatedoffer.RelatedOfferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RelatedOfferRepositoryImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource
) : RelatedOfferRepository {

    override suspend fun getRelatedOffers(request: RelatedOfferRequest):
            Flow<Resource<RelatedOfferResponse>> {
        // The context goes to makeSafeApiCall, while the lambda itself only forwards the request
        // to the data source without changing it.
        return makeSafeApiCall(context){
            remoteDataSource.getRelatedOffers(request)
        }
    }
}
