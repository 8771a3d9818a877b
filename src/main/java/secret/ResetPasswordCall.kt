/*
 * Sends a ResetPasswordRequest through the remote source's apiService and turns the response into
 * a Resource: the body as success, or otherwise whatever ResponseErrorMapper builds from the
 * response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.ResetPasswordRequest

class ResetPasswordCall(
    private val remoteSource: HomeRemoteDataSource,
    private val request: ResetPasswordRequest,
) {
    suspend operator fun invoke(): Resource<*> {
        val response = remoteSource.apiService.resetPassword(request)
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource, null)
        }
    }
}
