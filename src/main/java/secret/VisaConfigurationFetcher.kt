package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.payment.data.network.PaymentRemoteDataSource

internal class VisaConfigurationFetcher(private val remoteDataSource: PaymentRemoteDataSource) {
  suspend fun fetch(): Resource<*> {
    val response = remoteDataSource.apiService.getVisaConfiguration()
    // Success wraps the body, which may be null; failures pass the status code to ResponseErrorMapper.
    return if (response.isSuccessful) {
      Resource.success(response.body())
    } else {
      ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
    }
  }
}
