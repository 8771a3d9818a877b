/*
 * Fetches recommended offers by handing the shared remote search call, together with the Android
 * context, to makeSafeApiCall and returning the flow it builds.
 */
package com.oblavan.common.data.repository.remote.recommendationoffers

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecommendationOffersRepoImpl @Inject constructor(
    private val context: Context,
    val commonRemoteDataSource: CommonRemoteDataSource
) :
    RecommendationOffersRepo {
    override suspend fun getRecommendationOffers(searchRequest: SearchRequest):
            Flow<Resource<SearchResponse>> {
        // Recommendations go through the same remote search method that SearchPagingSource calls,
        // so they share the SearchRequest and SearchResponse shapes; the request is passed on
        // unchanged.
        return makeSafeApiCall(context) {
            commonRemoteDataSource.search(searchRequest)
        }
    }
}
