package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource

class AgilePaymentAuthCall(
    private val source: PaymentRemoteDataSource,
    private val authArgOne: String,
    private val authArgTwo: String,
    private val authArgThree: String,
    private val authArgFour: String
) {
    suspend operator fun invoke(): Resource<*> {
        val response = source.apiService.getAgilePaymentAuth(
            authArgOne,
            authArgTwo,
            authArgThree,
            authArgFour
        )
        // Non-2xx responses go to ResponseErrorMapper with their status code; a 2xx response can still
        // have a null body, wrapped as success.
        return when {
            response.isSuccessful -> Resource.success(response.body())
            else -> ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
