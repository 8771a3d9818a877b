/*
 * Fetches the next Visa counter for a card and counter type from the payment API. A successful
 * body is wrapped in a success Resource, and any other response goes to the error mapper with its
 * status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource

internal class VisaNextCounterFetcher(
    private val dataSource: PaymentRemoteDataSource,
    private val cardId: String,
    private val counterType: String
) {
    suspend fun fetch(): Resource<*> {
        val response = dataSource.apiService.getVisaNextCounter(cardId, counterType)
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
