/*
 * Asks the repository's remote data source for multi-billing dates matching the query given at
 * construction, and returns that result as is.
 */
package secret

import com.oblavan.common.data.repository.remote.multibilling.MultiBillingRepoImpl
import com.oblavan.common.model.multibilling.MultiBillingDatesQuery

class MultiBillingDatesFetcher(
    private val repository: MultiBillingRepoImpl,
    private val query: MultiBillingDatesQuery
) {
    suspend fun invoke(): Any? {
        return repository.remoteDataSource.getMultiBillingDates(query)
    }
}
