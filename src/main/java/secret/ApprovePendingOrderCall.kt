/*
 * Holds one approval request and, when invoked, suspends while forwarding it to the repository's
 * remote data source, returning that call's result.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.digitalcatalog.model.ApprovePendingOrderRequest

internal class ApprovePendingOrderCall(
    private val repository: OrderRemoteDataRepository,
    private val request: ApprovePendingOrderRequest
) {
    suspend operator fun invoke() = repository.remoteDataSource.approvePendingOrders(request)
}
