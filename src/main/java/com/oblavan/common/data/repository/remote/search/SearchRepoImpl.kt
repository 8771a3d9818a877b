/*
 * Serves search results two ways: a one-shot request wrapped by makeSafeApiCall, and a paged Pager
 * flow of products. For the paged flow, the current SearchPagingSource sits in a StateFlow. Three
 * collectors in a private IO scope follow whichever source is current and copy its filters, total
 * count and last loaded page into read-only StateFlows that callers observe.
 */
package com.oblavan.common.data.repository.remote.search

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.core.utils.emptyValue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource,
) : SearchRepo {

    private val mutableFilters = MutableStateFlow(emptyList<SearchFilter>())
    override val filters: StateFlow<List<SearchFilter>> = mutableFilters.asStateFlow()

    private val mutableTotalResults = MutableStateFlow(Int.emptyValue())
    override val totalResults: StateFlow<Int> = mutableTotalResults.asStateFlow()

    private val mutablePageLoaded = MutableStateFlow<List<AnalyticProduct>?>(null)
    override val pageLoaded: StateFlow<List<AnalyticProduct>?> = mutablePageLoaded.asStateFlow()

    /**
     * Owns the mirroring collectors. It is null until the first searchPagination call and is
     * replaced on each later call.
     */
    private var mirrorScope: CoroutineScope? = null

    override suspend fun search(searchRequest: SearchRequest): Flow<Resource<SearchResponse>> {
        return makeSafeApiCall(context) { remoteDataSource.search(searchRequest) }
    }

    /**
     * Builds a paging source per call, and a new one on each refresh, and copies its filter, total
     * and page flows into this repository's flows. Each call cancels the previous call's collectors
     * and starts three new ones.
     */
    override suspend fun searchPagination(searchRequest: SearchRequest): Flow<PagingData<Product>> {
        // The first source is built here so the collectors have something to follow before the
        // Pager asks for one. The factory below hands back this same instance while it is still
        // valid.
        val currentSource = MutableStateFlow(SearchPagingSource(remoteDataSource, searchRequest, context))
        // Cancelling first stops the old collectors, so a previous search can no longer overwrite
        // the shared flows.
        mirrorScope?.cancel()
        val scope = CoroutineScope(Dispatchers.IO).also { mirrorScope = it }

        // Mirror the paging source's state into the repository's flows.
        scope.launch {
            // collectLatest cancels the inner collect of the old source as soon as a new one is
            // stored, so only the current source's filters are copied.
            currentSource.collectLatest { pagingSource ->
                pagingSource.filters.collect {
                    // A null filter list from the source is stored as an empty list.
                    mutableFilters.value = it.orEmpty()
                }
            }
        }
        scope.launch {
            currentSource.collectLatest { pagingSource ->
                pagingSource.totalResults.collect {
                    // A null total resets the flow to the empty value rather than keeping the last
                    // count.
                    mutableTotalResults.value = it ?: Int.emptyValue()
                }
            }
        }
        scope.launch {
            currentSource.collectLatest { pagingSource ->
                pagingSource.pageLoaded.collect {
                    mutablePageLoaded.value = it
                }
            }
        }

        // pageSize falls back to 10 when the request has no item count. After an invalidation,
        // such as a refresh, the factory sees invalid set, builds a new source for the same
        // request and stores it in currentSource, which moves the three collectors onto it.
        return Pager(
            config = PagingConfig(
                pageSize = searchRequest.pagination?.numberOfItems ?: 10
            ),
            pagingSourceFactory = {
                currentSource.value.takeUnless { it.invalid }
                    ?: SearchPagingSource(remoteDataSource, searchRequest, context).also { currentSource.value = it }
            }
        ).flow
    }

}
