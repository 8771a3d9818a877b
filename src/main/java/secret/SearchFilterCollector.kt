package secret

import com.oblavan.common.data.repository.remote.search.SearchPagingSource
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl

internal class SearchFilterCollector(private val pagingSource: SearchPagingSource, private val repository: SearchRepoImpl) {
    // Collects the shared filter flow for as long as the coroutine lives
    suspend fun invoke() {
        // Does not return while the filter flow keeps emitting, so run it in its own coroutine.
        pagingSource.filters.collect(SearchRepoCollector(repository, 0))
    }
}
