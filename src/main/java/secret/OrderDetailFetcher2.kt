package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.myorder.data.network.MyOrderRemoteDataSource
import com.oblavan.order.myorder.models.OrderDetailQuery

/**
 * Fetcher that retrieves order detail from the remote data source
 * and returns it as a [Resource].
 */
internal class OrderDetailFetcher2(
    private val source: MyOrderRemoteDataSource,
    private val query: OrderDetailQuery,
) {

    /**
     * Calls the order-detail API and maps the response to [Resource.success] with the body,
     * or to an error resource built from the response and its status code.
     */
    suspend operator fun invoke(): Resource<*> {
        // Arguments go in the order campaignId, requestedState, orderId.
        val response = source.apiService.getOrderDetail(
            query.campaignId,
            query.requestedState,
            query.orderId,
        )
        return if (response.isSuccessful) {
            // A 2xx response may still carry a null body, which is wrapped as is.
            Resource.success(response.body())
        } else {
            // Non-2xx responses are mapped together with their HTTP status code.
            ResourceErrorMapper.fromResponse(response, response.code(), Resource.Companion, null)
        }
    }
}
