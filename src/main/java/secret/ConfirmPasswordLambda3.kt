package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchForgotPasswordGenericErrorBody
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest

/**
 * Sends the confirm-password request and wraps the reply: a successful response becomes
 * `Resource.success(body)`, any other becomes `Resource.error` with the parsed error body.
 */
internal suspend fun confirmPasswordLambda3(
    remote: ForgotPasswordRemoteDataSource,
    model: LegacyConfirmPasswordRequest,
): Resource<Any?> {
    // Exceptions thrown by the call propagate uncaught.
    val response = remote.apiService.confirmPassword(model)
    // A successful response's body may be null and is wrapped as is; otherwise the status code and
    // error body go to the parser.
    return if (response.isSuccessful()) {
        Resource.success(response.body())
    } else {
        Resource.error(
            null,
            fetchForgotPasswordGenericErrorBody(
                response.code(),
                response.errorBody(),
            ),
        )
    }
}
