/*
 * Sends a confirm-password request through the remote data source's API service and wraps the HTTP
 * response in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchForgotPasswordGenericErrorBody
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordRequest

private suspend fun ConfirmPasswordCall(
    forgotPasswordRemoteDataSourceImpl: ForgotPasswordRemoteDataSource,
    confirmPasswordRequest: ConfirmPasswordRequest
) = forgotPasswordRemoteDataSourceImpl.apiService.confirmPassword(confirmPasswordRequest).run {
    // A 2xx response gives success with the body, and any other code gives an error with null data
    // and a message built from the status code and error body.
    if (this.isSuccessful)
        Resource.success(this.body())
    else
        Resource.error(data = null, message = fetchForgotPasswordGenericErrorBody(this.code(), this.errorBody()))
}
