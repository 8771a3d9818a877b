/*
 * Makes one call to the payment API for the agile payment configuration and wraps the result in a
 * Resource: success with the body's data, or an error built by ResponseErrorMapper from the
 * response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.model.agile.AgileConfiguration

internal class AgileConfigurationFetcher(private val dataSource: PaymentRemoteDataSource) {
    suspend fun fetch(): Resource<AgileConfiguration?> {
        val response = this.dataSource.apiService.getAgilePaymentConfiguration()
        val resource = if (response.isSuccessful) {
            // A successful response with no body, or with a body whose data is null, still gives
            // success, carrying null.
            Resource.Companion.success(response.body()?.data)
        } else {
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
        return resource
    }
}
