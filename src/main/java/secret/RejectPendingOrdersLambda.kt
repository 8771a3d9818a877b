/*
 * Suspending lambda that sends the stored request through the repository's remote data source to
 * reject pending orders, returning that call's result.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.digitalcatalog.model.RejectPendingOrderRequest

class RejectPendingOrdersLambda(
    private val repository: OrderRemoteDataRepository,
    private val request: RejectPendingOrderRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.remoteDataSource.rejectPendingOrders(request)
}
