/*
 * Fetches a user's data from the remote API once and wraps the result in a Resource. On success it
 * holds the body; otherwise it holds an error built from the HTTP status code and error body.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchMainGenericErrorBody
import com.oblavan.home.data.network.HomeRemoteDataSource
import retrofit2.Response

class UserDataFetcher(
	private val remote: HomeRemoteDataSource,
	private val userId: String,
) {
	suspend fun fetch(): Resource<*> {
		val response: Response<*> = remote.apiService.getUserData(userId)
		return if (response.isSuccessful) {
			Resource.success(response.body())
		} else {
			Resource.error(
				null,
				fetchMainGenericErrorBody(
					response.code(),
					response.errorBody()
				)
			)
		}
	}
}
