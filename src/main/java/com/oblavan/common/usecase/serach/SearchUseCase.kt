/*
 * Declares a single search call that returns the response wrapped in a Resource, delivered as a
 * flow.
 */
package com.oblavan.common.usecase.serach

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import kotlinx.coroutines.flow.Flow

interface SearchUseCase {
    suspend fun search(searchRequest: SearchRequest): Flow<Resource<SearchResponse>>
}
