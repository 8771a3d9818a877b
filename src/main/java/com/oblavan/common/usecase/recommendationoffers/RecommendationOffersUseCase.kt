/*
 * Declares the contract for fetching recommendation offers for a search request as a flow of
 * Resource-wrapped search responses.
 */
package com.oblavan.common.usecase.recommendationoffers

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import kotlinx.coroutines.flow.Flow

interface RecommendationOffersUseCase {
    suspend fun getRecommendationOffers(searchRequest: SearchRequest): Flow<Resource<SearchResponse>>
}
