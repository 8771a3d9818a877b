/*
 * Suspends while collecting the paging source's pageLoaded flow, handing each emission to a
 * PageLoadedCollector built with the repository and 2.
 */
package secret

import com.oblavan.common.data.repository.remote.search.SearchPagingSource
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl

internal class SearchPageLoadedCollector(
    private val pagingSource: SearchPagingSource,
    private val repository: SearchRepoImpl,
) {
    suspend fun collectPageLoaded() {
        // collect does not return until the flow completes or the coroutine is cancelled.
        pagingSource.pageLoaded.collect(PageLoadedCollector(repository, 2))
    }
}
