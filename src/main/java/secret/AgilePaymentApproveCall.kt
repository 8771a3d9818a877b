/*
 * Calls the approve endpoint with the request given at construction and wraps the outcome in a
 * Resource, passing failures and their status code to ResponseErrorMapper.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveRequest
import com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveResponse

class AgilePaymentApproveCall(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val agilePaymentApproveRequest: AgilePaymentApproveRequest
) {
    suspend fun `invoke`(): Resource<AgilePaymentApproveResponse?> {
        val response = paymentRemoteDataSource.apiService.approveAgilePaymentDo(agilePaymentApproveRequest)
        return if (response.isSuccessful) {
            // A successful response with an empty body still yields success, with null data.
            Resource.success(response.body()?.data)
        } else {
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
