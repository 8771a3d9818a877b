/*
 * Fetches one order's PPA status through the remote data source's API service. A successful
 * response's body goes into Resource.success, and a failed response goes with its status code to
 * ResponseErrorMapper.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource

class PpaStatusFetcher(
    private val remoteDataSource: OrderRemoteDataSource,
    private val orderId: Int
) {
    suspend fun fetch() = with(remoteDataSource) {
        val response = orderApiService.getPPAStatus(orderId)
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
