/*
 * Fetches the messages for a cuv and user id from the order API service and wraps the outcome in a
 * Resource. A successful response yields its body. Any other response goes to ResponseErrorMapper
 * together with its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.data.network.OrderRemoteDataSource
import kotlinx.coroutines.CoroutineScope

class FetchMessagesByCuvAction(
    private val remoteDataSource: OrderRemoteDataSource,
    private val cuv: String,
    private val userId: String
) : suspend (CoroutineScope) -> Resource<*> {
    override suspend fun invoke(p1: CoroutineScope): Resource<*> {
        val response = remoteDataSource.orderApiService.getMessagesByCuv(cuv, userId)
        // Retrofit counts codes 200 through 299 as successful, so a 404, for example, goes to the
        // error branch with code 404.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
