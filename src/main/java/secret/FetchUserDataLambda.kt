/*
 * Fetches one user's data and wraps the response: success with its body, which may be null, or
 * error with no data and an error body built from the status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchMainGenericErrorBody
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource

// fetch user data
suspend fun fetchUserData(
    dataSource: RefreshDataRemoteDataSource,
    userId: String,
) = run {
    val response = dataSource.apiService.getUserData(userId)
    if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        Resource.error(null, fetchMainGenericErrorBody(response.code(), response.errorBody()))
    }
}
