package secret

import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.models.LegacyConfirmPasswordRequest

// Sends the confirm-password request through the repository's remote data source.
suspend fun confirmPassword(
    repository: ForgotPasswordRemoteDataRepository,
    confirmPasswordRequest: LegacyConfirmPasswordRequest
): Any? {
    // The data source result is returned as is; any exception it throws reaches the caller.
    return repository.forgotPasswordRemoteDataSource.confirmPassword(confirmPasswordRequest)
}
