/*
 * Fetches payment history from the remote API and wraps it in a Resource. A successful response
 * yields success with the body; otherwise ResponseErrorMapper builds the result from the response
 * and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource

class PaymentHistoryFetcher(private val dataSource: PaymentRemoteDataSource) {

    suspend operator fun invoke(): Resource<Any> {
        val response = dataSource.apiService.getPaymentHistory()
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
