/*
 * Runs a paged product search through the repository and mirrors the repository's filter, total
 * and page-loaded flows into its own state flows. Each search call first cancels the previous
 * forwarding coroutines, then launches three new ones, and then returns the repository's paging
 * flow. The state flows keep their last values between searches until the repository emits new
 * ones.
 */
package com.oblavan.common.usecase.serach

import androidx.paging.PagingData
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.data.repository.remote.search.SearchRepo
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.core.utils.emptyValue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchPaginationUseCaseImpl @Inject constructor(
    val searchRepo: SearchRepo
) : SearchPaginationUseCase {

    /**
     * SupervisorJob keeps one failing collector from cancelling the other two, and collection runs
     * on the IO dispatcher.
     */
    private val collectorScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Internal mutable flows
    private val filtersState = MutableStateFlow<List<SearchFilter>?>(emptyList())
    override val filters: StateFlow<List<SearchFilter>?> = filtersState.asStateFlow()

    private val totalResultsState = MutableStateFlow<Int?>(Int.emptyValue())
    override val totalResults: StateFlow<Int?> = totalResultsState.asStateFlow()

    /**
     * Stays null until the repository reports a loaded page.
     */
    private val pageLoadedState = MutableStateFlow<List<AnalyticProduct>?>(null)
    override val pageLoaded: StateFlow<List<AnalyticProduct>?> = pageLoadedState.asStateFlow()

    override suspend fun getSearchedProducts(searchRequest: SearchRequest): Flow<PagingData<Product>> {
        // Start collectors to forward repository events to the state flows
        collectorScope.coroutineContext.cancelChildren()
        // Launching does not wait for subscription, so the paging flow may be returned before
        // these collectors start. As state flows, the targets keep only the latest of several
        // quick emissions.
        collectorScope.launch {
            searchRepo.filters.collect { filterList ->
                // Update filters when repository emits new filter data
                filtersState.value = filterList
            }
        }

        collectorScope.launch {
            searchRepo.totalResults.collect { totalMatches ->
                // Update total results when repository emits a new total
                totalResultsState.value = totalMatches
            }
        }

        collectorScope.launch {
            searchRepo.pageLoaded.collect { products ->
                // Update pageLoaded when repository emits page data
                pageLoadedState.value = products
            }
        }

        return searchRepo.searchPagination(searchRequest)
    }
}
