/*
 * Sends an account-statement email through the data source's API service and wraps the outcome in
 * a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource

class SendStatementEmailCoroutine(
    private val dataSource: PaymentRemoteDataSource,
    private val email: String
) {

    suspend fun getResult(): Resource<*> {
        return with(dataSource) {
            val response = apiService.sendAccountStatementEmail(email)
            // On success the body is wrapped even if it is null, and any other status goes to
            // ResponseErrorMapper with its code and the Resource companion.
            if(response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
            }
        }
    }
}
