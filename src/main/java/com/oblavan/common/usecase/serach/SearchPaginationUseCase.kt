/*
 * Defines a paged product search whose side results are exposed as state flows beside the paging
 * stream: the filters, the total count and the last loaded page.
 */
package com.oblavan.common.usecase.serach

import androidx.paging.PagingData
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.model.search.SearchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SearchPaginationUseCase {
    val filters: StateFlow<List<SearchFilter>?>
    val totalResults: StateFlow<Int?>
    val pageLoaded: StateFlow<List<AnalyticProduct>?>
    suspend fun getSearchedProducts(searchRequest: SearchRequest): Flow<PagingData<Product>>
}
