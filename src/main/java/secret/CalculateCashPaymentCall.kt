/*
 * Requests a cash payment calculation for the stored order id through the order API service, and
 * wraps the outcome in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource
import kotlinx.coroutines.CoroutineScope

class CalculateCashPaymentCall(
    val remoteDataSource: OrderRemoteDataSource,
    val orderId: String
) : suspend (CoroutineScope) -> Resource<*> {
    override suspend operator fun invoke(scope: CoroutineScope): Resource<*> {
        // The scope argument is not used; the request runs in the caller's coroutine.
        val response = this.remoteDataSource.orderApiService.calculateCashPayment(this.orderId)
        if (response.isSuccessful) {
            val companion = Resource.Companion
            val body = response.body()
            // A successful response with no body still yields success, carrying null data.
            return companion.success(body?.data)
        }
        // Any non-successful response goes to the error mapper, which receives the response and
        // its HTTP status code.
        return ResponseErrorMapper.toErrorResource(
            response,
            response.code(),
            Resource.Companion,
            null
        )
    }
}
