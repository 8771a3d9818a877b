package secret

import com.oblavan.order.myorder.data.repository.remote.MyOrderRemoteDataRepository
import com.oblavan.order.myorder.models.OrderDetailQuery

/**
 * Data source lambda for fetching order details from the remote data repository.
 * It directly invokes the remote data source method for fetching order details.
 */
class OrderDetailFetcher(
    private val remoteDataRepository: MyOrderRemoteDataRepository,
    private val orderDetailQuery: OrderDetailQuery
) {
    /**
     * Fetches order details from the remote data repository.
     * 
     * @return the result of the remote data source call
     */
    suspend fun fetchOrderDetail(): Any? {
        // The query is passed through unchanged, and the result is returned without wrapping;
        // exceptions from the data source reach the caller.
        return remoteDataRepository.myOrderRemoteDataSource.getOrderDetail(
            orderDetailQuery
        )
    }
}
