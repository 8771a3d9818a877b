/*
 * Fetches catalog indicators for the stored query through the repository's data source and returns
 * the result untyped.
 */
package secret

import com.oblavan.category.data.repository.remote.CatalogRemoteDataRepository
import com.oblavan.category.models.CatalogIndicatorQuery

class CatalogIndicatorFetcher(
    private val repository: CatalogRemoteDataRepository,
    private val query: CatalogIndicatorQuery
) {
    suspend fun fetch(): Any? {
        return repository.dataSource.getCatalogIndicators(query)
    }
}
