/*
 * Runs product search against the backend that BackendTest sets up, by two routes. The first is
 * the search use case over the repository, where the last value of its flow is checked. The second
 * loads the paging source directly, one page at a time. Both routes share one
 * CommonRemoteDataSource built from the base class's retrofit, and each test relies on the login
 * step having stored a token first.
 */
package com.oblavan.common.data.repository.remote.search

import android.app.Application
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import backend.BackendTest
import backend.login
import backend.connectNetwork
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.usecase.serach.SearchUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Searching products by keyword: the search list's results and the search landing's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest : BackendTest() {
    /**
     * Built when the instance is constructed, after BackendTest's own initialisation, and shared
     * by both tests.
     */
    private val remote = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)

    @Before
    fun login() = runBlocking {
        connectNetwork(context)
        token = login(retrofit)
    }

    @Test
    fun searchListFindsTheCampaignsProductsByKeyword() = runBlocking {
        val found = SearchUseCaseImpl(SearchRepoImpl(context, remote)).search(SearchRequest(searchText = "labial")).last()
        assertEquals(Resource.Status.SUCCESS, found.status)
        assertEquals(listOf("30112"), found.data!!.searchData!!.products!!.map { it.cuv })
    }

    @Test
    fun landingPagesThroughEveryResult() = runBlocking {
        // Empty search text returns every result, and the pagination of (0, 3) matches the load
        // size of 3 used below.
        val source = SearchPagingSource(remote, SearchRequest(searchText = "", pagination = SearchPagination(0, 3)), context)

        val first = source.load(LoadParams.Refresh(null, 3, false)) as LoadResult.Page<Int, Product>
        assertEquals(listOf("30045", "30112", "30200"), first.data.map { it.cuv })
        // totalResults is filled by the first load: 5 results at 3 per page make two pages, so the
        // next key is 1.
        assertEquals(5, source.totalResults.value)
        assertEquals(1, first.nextKey)

        // Appending with key 1 returns the remaining 2 of the 5, and a null nextKey ends the
        // paging.
        val last = source.load(LoadParams.Append(first.nextKey!!, 3, false)) as LoadResult.Page<Int, Product>
        assertEquals(listOf("30999", "30301"), last.data.map { it.cuv })
        assertNull(last.nextKey)
    }
}
