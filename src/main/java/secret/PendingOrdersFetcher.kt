/*
 * Suspend call that fetches pending orders from the repository's remote data source and passes
 * count through unchanged, null included.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository

class PendingOrdersFetcher(
    private val repository: OrderRemoteDataRepository,
    private val count: Int?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.remoteDataSource.getPendingOrders(count)
}
