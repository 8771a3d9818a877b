/*
 * Each invocation sends the stored VISA request once and turns the HTTP response into a Resource,
 * either success or a mapped error.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.model.visa.VisaLogPaymentRequest
import com.oblavan.payment.model.visa.VisaOnlinePaymentResult

/**
 * Registers a VISA payment with the remote API and wraps the response payload in a `Resource`.
 */
class VisaPaymentRegistrationCall(
    private val remoteDataSource: PaymentRemoteDataSource,
    private val request: VisaLogPaymentRequest
) {
    suspend operator fun invoke(): Resource<VisaOnlinePaymentResult> {
        val response = remoteDataSource.apiService.registerVisaPayment(request)
        return if (response.isSuccessful) {
            // A successful status whose body or data is null still yields Resource.success with
            // null.
            Resource.success(response.body()?.data)
        } else {
            // On failure, the response, its status code and the Resource companion go to
            // ResponseErrorMapper.
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
