/*
 * Sends one approve-pending-orders request and turns the HTTP result into a Resource:
 * success(true) for a successful response, otherwise the response and its status code go to
 * ResponseErrorMapper.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.digitalcatalog.model.ApprovePendingOrderRequest
import retrofit2.Response

internal class ApprovePendingOrdersAction(
    private val remoteDataSource: OrderRemoteDataSource,
    private val request: ApprovePendingOrderRequest,
) {
    suspend operator fun invoke(): Resource<Boolean> {
        val response: Response<*> = remoteDataSource.orderApiService.approvePendingOrders(request)
        // isSuccessful covers codes 200 to 299, and the response body is never read.
        return if (response.isSuccessful) {
            Resource.success(true)
        } else {
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
