/*
 * Sends the email code request and turns the HTTP response into a Resource: success with the body,
 * or error with a body built from the status code and error payload.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchForgotPasswordGenericErrorBody
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaEmailRequest

internal suspend fun ForgotPasswordRemoteDataSource.sendCodeViaEmailLambda(request: SendCodeViaEmailRequest) = apiService.sendCodeViaEmail(request).run {
    if (isSuccessful) Resource.success(body()) else Resource.error(null, fetchForgotPasswordGenericErrorBody(code(), errorBody()))
}
