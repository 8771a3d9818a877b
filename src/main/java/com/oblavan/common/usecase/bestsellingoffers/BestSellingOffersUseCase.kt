/*
 * Contract for fetching best-selling offers: it takes a search request and returns a flow of
 * resource-wrapped, possibly null search responses.
 */
package com.oblavan.common.usecase.bestsellingoffers

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import kotlinx.coroutines.flow.Flow

interface BestSellingOffersUseCase {
    suspend fun getBestSellingOffers(searchRequest: SearchRequest): Flow<Resource<SearchResponse?>>
}
