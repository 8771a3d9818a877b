/*
 * Fetches the Belpay configuration through the payment API service and wraps the outcome as a
 * Resource: the response body on success, otherwise a mapped error.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource

class BelpayConfigurationRemoteCall(val paymentRemoteDataSource: PaymentRemoteDataSource) {
    suspend operator fun invoke() =
        with(paymentRemoteDataSource.apiService.getBelpayConfiguration()) {
            if (isSuccessful)
                Resource.success(body())
            else
                ResponseErrorMapper.errorResource(this, code(), Resource.Companion, null)
        }
}
