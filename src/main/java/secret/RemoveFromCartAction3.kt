package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest

/**
 * Invokes the remote cart removal API and returns a mapped [Resource] result.
 *
 * Successful responses wrap their body; failures are forwarded through [ResponseErrorMapper].
 */
internal class RemoveFromCartAction3(
    val remoteSource: CommonRemoteDataSource,
    val request: RemoveFromCartRequest
) : suspend () -> Resource<*> {
    /**
     * Executes the removal request and wraps the response inside a [Resource].
     *
     * @return a success [Resource] when the API succeeds, otherwise a mapped error.
     */
    override suspend operator fun invoke(): Resource<*> {
        // Exceptions from the call propagate out of invoke instead of becoming an error Resource.
        val response = this.remoteSource.apiService.removeFromCartProduct(this.request)!!
        // On success, whatever body() returns is wrapped without a check.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // The raw response and its status code go to the mapper, and Resource here refers to
            // its companion object.
            ResponseErrorMapper.mapError(
                response,
                response.code(),
                Resource,
                null
            )
        }
    }
}
