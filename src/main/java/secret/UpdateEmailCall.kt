/*
 * Sends an email update through the remote data source's API service and turns the HTTP response
 * into a Resource. A success response carries its body, and a failure response goes to the shared
 * error mapper.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.UpdateEmailRequest

class UpdateEmailCall(
    private val remoteDataSource: HomeRemoteDataSource,
    private val request: UpdateEmailRequest,
) {

    suspend fun updateEmail(): Resource<Any> {
        val response = remoteDataSource.apiService.updateEmail(request)
        // The body is wrapped as returned, so a successful response with no body yields a success
        // Resource holding null.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // The status code is passed alongside the response so the mapper can choose the error.
            // Exceptions thrown by the call itself are not caught here and reach the caller.
            ResponseErrorMapper.toErrorResource(
                response,
                response.code(),
                Resource.Companion,
                null
            )
        }
    }
}
