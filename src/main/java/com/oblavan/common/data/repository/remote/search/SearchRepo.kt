/*
 * Declares the search contract, offering both paged and single-shot results along with observable
 * state describing the current search, such as its filters and result count.
 */
package com.oblavan.common.data.repository.remote.search

import androidx.paging.PagingData
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SearchRepo {
    suspend fun searchPagination(searchRequest: SearchRequest): Flow<PagingData<Product>>
    suspend fun search(searchRequest: SearchRequest):  Flow<Resource<SearchResponse>>
    val filters: StateFlow<List<SearchFilter>?>
    val totalResults: StateFlow<Int?>
    /**
     * Has the same type as the pageLoaded flow SearchPagingSource exposes, which carries each
     * loaded page's analytics-indexed products.
     */
    val pageLoaded: StateFlow<List<AnalyticProduct>?>
}
