/*
 * Calls the API to reject pending orders and wraps the reply in a Resource: success(true) on a
 * successful response, otherwise an error built by ResponseErrorMapper from the response and
 * status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.digitalcatalog.model.RejectPendingOrderRequest

class RejectPendingOrderCall(
    val source: OrderRemoteDataSource,
    val request: RejectPendingOrderRequest
) {
    suspend operator fun invoke(): Resource<Boolean> {
        val response = source.orderApiService.rejectPendingOrders(request)
        return if (response.isSuccessful) {
            Resource.success(true)
        } else {
            ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
