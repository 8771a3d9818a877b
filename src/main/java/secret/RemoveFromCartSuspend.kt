/*
 * Sends a remove-from-cart request through the remote data source's API service and wraps the HTTP
 * result. A successful response becomes Resource.success with its body, and any other response
 * goes to ResponseErrorMapper together with its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest
import kotlinx.coroutines.CoroutineScope

internal class RemoveFromCartSuspend(
    private val remoteDataSource: CommonRemoteDataSource,
    private val request: RemoveFromCartRequest
) : suspend (CoroutineScope) -> Resource<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Resource<Any?> {
        remoteDataSource.run {
            // The !! throws NullPointerException if the API call returns null.
            val response = apiService.removeFromCartProduct(request)!!
            if (response.isSuccessful) {
                return Resource.success(response.body())
            } else {
                return ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
            }
        }
    }
}
