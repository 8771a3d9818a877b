/*
 * Runs the search paging source against its own test backend and checks the first page's products
 * and filters. Sort options come from the order-by use case, and their values are turned into
 * SearchOrder entries. A category filter is built from the filter groups the first page reports.
 * The test compares the CUVs returned for ascending and descending price, with and without that
 * filter.
 */
package com.oblavan.common.data.repository.remote.search

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.appRetrofit
import backend.connectNetwork
import backend.login
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.orderbysearch.OrderByRepoImpl
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.usecase.orderbysearch.OrderByUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search landing's sort options and the filters of its first page narrow and order the results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFilterOrderTest {
    private val backend = StubBackend.start()
    private var token = ""
    /**
     * The lambda reads token when each call is made, so the login below applies to requests made
     * after it.
     */
    private val retrofit = appRetrofit { token }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val remote = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)

    @After
    fun stop() = backend.stop()

    /** Loads the landing's first page; returns its products' CUVs and the filters it offers. */
    private suspend fun firstPage(order: List<SearchOrder>, filters: List<SearchFilter>): Pair<List<String?>, List<SearchFilter>> {
        // Empty search text, first page of 10, with the given order and filters.
        val source = SearchPagingSource(remote, SearchRequest(searchText = "", pagination = SearchPagination(0, 10),
            order = order, filters = filters), context)
        // A Refresh with a null key loads the first page. The cast throws if the load returns an
        // error result.
        val page = source.load(LoadParams.Refresh(null, 10, false)) as LoadResult.Page<Int, Product>
        // The filters are read after load, from the source's filters value, with null becoming an
        // empty list.
        return page.data.map { it.cuv } to source.filters.value.orEmpty()
    }

    @Test
    fun aCategoryFilterAndAPriceOrderChangeTheResults() = runBlocking {
        connectNetwork(context)
        token = login(retrofit)
        // As the landing does: the option's value "campo-tipo" becomes the search order.
        val options = OrderByUseCaseImpl(OrderByRepoImpl(context, remote)).getOrderByList().last().data!!.orderData!!
        // The value is split on '-' into field and direction, so "a-b" becomes SearchOrder("a",
        // "b"). first throws if no option has that description.
        fun order(description: String) = options.first { it.orderByDescription == description }.orderByValue!!.split("-")
            .let { listOf(SearchOrder(it[0], it[1])) }

        val (all, filters) = firstPage(order("Menor precio"), emptyList())
        assertEquals(listOf("30112", "30301", "30200", "30045", "30999"), all)
        // Keeps every group but only its "Maquillaje" options. Groups without that option remain
        // with an empty option list.
        val makeup = filters.map { group ->
            SearchFilter(group.groupName, group.options!!.filter { it.filterName == "Maquillaje" })
        }
        // With the filter, only two products are left, and the order flips between highest and
        // lowest price.
        assertEquals(listOf("30301", "30112"), firstPage(order("Mayor precio"), makeup).first)
        assertEquals(listOf("30112", "30301"), firstPage(order("Menor precio"), makeup).first)
    }
}
