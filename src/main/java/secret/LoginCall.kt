/*
 * When invoked, suspends while sending the stored login request through the repository's
 * onboarding remote data source and returns its result.
 */
package secret

import com.oblavan.onboarding.data.repository.remote.OnboardingRemoteDataRepository
import com.oblavan.onboarding.login.models.LoginRequest

internal class LoginCall(
    private val repository: OnboardingRemoteDataRepository,
    private val request: LoginRequest
) {
    suspend operator fun invoke() = repository.onboardingRemoteDataSource.login(request)
}
