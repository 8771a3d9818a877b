/*
 * Fetches order tracking for the stored query by calling the repository's remote data source on
 * each invocation, and returns its Resource unchanged with no mapping or caching here.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.myorder.data.repository.remote.MyOrderRemoteDataRepository
import com.oblavan.order.myorder.models.OrderTrackingByOrderIdQuery

private class OrderTrackingFetcher(
    private val repository: MyOrderRemoteDataRepository,
    private val query: OrderTrackingByOrderIdQuery,
) : suspend () -> Resource<OrderTracking?> {

    override suspend fun invoke(): Resource<OrderTracking?> {
        return repository.myOrderRemoteDataSource.getOrderTrackingByOrderId(
            query = query,
        )
    }
}
