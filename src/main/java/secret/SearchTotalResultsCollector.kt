/*
 * Collects the search source's total-results flow into a repository collector built with 1;
 * collect suspends until that flow completes.
 */
package secret

import com.oblavan.common.data.repository.remote.search.SearchPagingSource
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl

class SearchTotalResultsCollector(
    private val searchSource: SearchPagingSource,
    private val repository: SearchRepoImpl
) {
    suspend fun collect() {
        val collector = SearchRepoCollector(repository, 1)
        searchSource.totalResults.collect(collector)
    }
}
