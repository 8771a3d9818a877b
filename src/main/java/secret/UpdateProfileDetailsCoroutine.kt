/*
 * Sends a profile update through the remote data source's API service and turns the HTTP response
 * into a Resource. A successful response yields success with the body; any other yields error with
 * a message built from the status code and error body.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchForgotPasswordGenericErrorBody
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.UpdateProfileDetailsRequest
import kotlinx.coroutines.CoroutineScope

/** Sends the profile update and wraps the response in a [Resource]. */
class UpdateProfileDetailsCoroutine(
    private val dataSource: HomeRemoteDataSource,
    private val request: UpdateProfileDetailsRequest,
) : suspend CoroutineScope.() -> Resource<*> {
    override suspend fun invoke(scope: CoroutineScope): Resource<*> {
        val response = dataSource.apiService.updateProfileDetail(request = request)
        // isSuccessful covers codes 200 to 299; the body may still be null, and it is passed
        // through as the data.
        return if (response.isSuccessful) {
            Resource.success(data = response.body())
        } else {
            // For example, a 404 response ends here with null data.
            Resource.error(
                data = null,
                message =
                    fetchForgotPasswordGenericErrorBody(
                        statusCode = response.code(),
                        errorResponse = response.errorBody(),
                    ),
            )
        }
    }
}
