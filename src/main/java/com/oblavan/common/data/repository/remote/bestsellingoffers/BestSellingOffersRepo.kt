/*
 * Declares how callers fetch best-selling offers, reusing the shared search request and response
 * models.
 */
package com.oblavan.common.data.repository.remote.bestsellingoffers

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import kotlinx.coroutines.flow.Flow

interface BestSellingOffersRepo {

    /**
     * The result arrives as a flow of Resource-wrapped SearchResponse values.
     */
    suspend fun getBestSellingOffers(searchRequest: SearchRequest): Flow<Resource<SearchResponse>>
}
