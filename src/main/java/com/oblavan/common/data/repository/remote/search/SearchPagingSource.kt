/*
 * Loads search results page by page for the Paging library, calling the remote search with one
 * SearchRequest whose page number it overwrites on each load. Besides the pages it returns, it
 * publishes side results through state flows: filters and the total count taken from the first
 * page, and each page's products carrying analytics indices. Only banner and offer cards reach the
 * paged list.
 */
package com.oblavan.common.data.repository.remote.search

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblavan.capabilities.network.rest.helpers.ConnectivityChannel
import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.core.utils.emptyValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchPagingSource(
    private val commonRemoteDataSource: CommonRemoteDataSource,
    private val searchRequest: SearchRequest,
    private val context: Context
) : PagingSource<Int, Product>() {
    private val mutableFilters: MutableStateFlow<List<SearchFilter>?> = MutableStateFlow(emptyList())
    val filters: StateFlow<List<SearchFilter>?> = mutableFilters.asStateFlow()
    private val mutableTotalResults: MutableStateFlow<Int?> = MutableStateFlow(Int.emptyValue())
    val totalResults: StateFlow<Int?> = mutableTotalResults.asStateFlow()
    private val mutablePageLoaded:
            MutableStateFlow<List<AnalyticProduct>?> = MutableStateFlow(null)
    val pageLoaded: StateFlow<List<AnalyticProduct>?> = mutablePageLoaded.asStateFlow()

    /**
     * Gives the key of the page nearest the anchor: prevKey plus one, else nextKey minus one; a
     * page with prevKey 2 yields 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        // A null key means the initial load, which starts at zero-based page 0.
        val page = params.key ?: 0
        val response = try {
            // The request object is changed in place before each call, and the last-page check
            // below reads the page number back from it.
            searchRequest.pagination?.pageNumber = page
            // When offline, true is published on ConnectivityChannel and the load fails with a
            // bare exception without calling the network.
            if (!context.isNetworkAvailable()) {
                (ConnectivityChannel.publish(true))
                return LoadResult.Error(Exception())
            }
            commonRemoteDataSource.search(searchRequest)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        try {
            // Filters and total are taken only from the first page, so later pages never overwrite
            // them.
            if (page == 0) {
                mutableFilters.value = response.data?.searchData?.filters
                mutableTotalResults.value = response.data?.searchData?.total
            }
            val products = response.data?.searchData?.products.orEmpty()
            // Analytics indices continue across pages, so page 2 starts at twice the page size.
            products.appendIndexForAnalytics(page * (searchRequest.pagination?.numberOfItems ?: 20))
            mutablePageLoaded.emit(products)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        return try {
            val list = mutableListOf<Product>()
            // A product flagged both banner and offer is added twice, first as a copy with
            // isbanner set; one flagged as neither is dropped.
            response.data?.searchData?.products?.forEach { product ->
                if (product.isBannerCard) {
                    list.add(product.copy(isbanner = true))
                }
                if (product.isOfferCard) {
                    list.add(product)
                }
            }
            // Integer division: a total of 45 with 20 items per page gives 2, so zero-based page 2
            // counts as last and gets no next key.
            val totalPages = searchRequest.pagination?.numberOfItems?.let { numberOfItems ->
                response.data?.searchData?.total?.div(numberOfItems)
            }
            // If pagination is null, both sides are null, so the page counts as last.
            val isLastPage = totalPages == searchRequest.pagination?.pageNumber
            return LoadResult.Page(
                data = list,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (isLastPage) null else searchRequest.pagination?.pageNumber?.plus(1)
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
