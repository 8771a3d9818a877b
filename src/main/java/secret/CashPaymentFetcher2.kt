package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource

internal class CashPaymentFetcher2(
    private val remoteDataSource: OrderRemoteDataSource,
) {
    suspend fun fetch(): Resource<*> {
        val response = remoteDataSource.orderApiService.getCashPayment()

        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            makeError(response, response.code(), Resource, null)
        }
    }
}
