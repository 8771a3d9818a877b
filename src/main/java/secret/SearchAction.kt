/*
 * Runs one search with a fixed request against the repository's remote data source and returns its
 * result once it finishes.
 */
package secret

import com.oblavan.common.data.repository.remote.search.SearchRepoImpl
import com.oblavan.common.model.search.SearchRequest

class SearchAction(private val repository: SearchRepoImpl, private val request: SearchRequest) {
    suspend operator fun invoke() = repository.remoteDataSource.search(request)
}
