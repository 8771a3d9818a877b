/*
 * Sends the fetch-user-details request through the data source's API service and wraps the HTTP
 * outcome in a Resource for callers.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchForgotPasswordGenericErrorBody
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest

class FetchUserDetailsCall(
    private val dataSource: ForgotPasswordRemoteDataSource,
    private val request: FetchUserDetailsRequest
) {
    suspend operator fun invoke(): Resource<*> {
        val response = dataSource.apiService.fetchUserDetails(request)
        // isSuccessful covers the 2xx codes. The success body may still be null, and it is wrapped
        // as is.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // On failure, the shared helper turns the status code and error body into the error
            // payload. The data slot stays null.
            Resource.error(null, fetchForgotPasswordGenericErrorBody(response.code(), response.errorBody()))
        }
    }
}
