/*
 * Fetches a payment configuration for an id, a locale and an optional version, and wraps the HTTP
 * result in a Resource. A success carries the response body, which may be null. Any non-2xx
 * response is handed to ResponseErrorMapper together with its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource

class PaymentConfigurationFetcher(
    private val dataSource: PaymentRemoteDataSource,
    private val paymentId: String,
    private val locale: String,
    private val version: Int?
) {

    suspend fun fetch(): Resource<*> {
        val response = dataSource.apiService.getPaymentConfiguration(
            paymentId,
            locale,
            version
        )

        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
