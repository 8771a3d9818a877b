/*
 * Declares the contract for fetching recommended offers: a search request goes in and a flow of
 * Resource-wrapped search responses comes out.
 */
package com.oblavan.common.data.repository.remote.recommendationoffers

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import kotlinx.coroutines.flow.Flow

interface RecommendationOffersRepo {
    suspend fun getRecommendationOffers(
        searchRequest: SearchRequest
    ):  Flow<Resource<SearchResponse>>
}
