/*
 * Sends an agile payment authorization save request and wraps the HTTP result: a successful
 * response becomes a success resource holding its possibly null body, anything else goes to
 * ResponseErrorMapper with the status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.model.agile.AgilePaymentSaveRequest

suspend fun SavePaymentAuthSuspendLambda(
    remoteDataSource: PaymentRemoteDataSource,
    request: AgilePaymentSaveRequest,
): Resource<Any?> {
    val response =
        remoteDataSource.apiService
            .saveAgilePaymentAuth(request)

    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
    }
}
