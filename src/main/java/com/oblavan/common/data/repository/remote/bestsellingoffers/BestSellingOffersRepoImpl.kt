/*
 * Implements the best-selling contract by passing makeSafeApiCall the injected Context and a
 * lambda that calls the remote data source.
 */
package com.oblavan.common.data.repository.remote.bestsellingoffers

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BestSellingOffersRepoImpl @Inject constructor(
    private val context: Context,
    val commonRemoteDataSource: CommonRemoteDataSource
) : BestSellingOffersRepo {

    override suspend fun getBestSellingOffers(
        searchRequest: SearchRequest
    ): Flow<Resource<SearchResponse>> = makeSafeApiCall(context) {
        // The search request goes to the data source untouched. Whatever makeSafeApiCall builds
        // from the lambda's result is returned directly.
        commonRemoteDataSource.getBestSellingOffers(searchRequest)
    }
}
