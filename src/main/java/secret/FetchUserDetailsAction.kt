package secret

import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest

// Fetches the user details through the repository's remote data source.
class FetchUserDetailsAction(
    val repo: ForgotPasswordRemoteDataRepository,
    val request: FetchUserDetailsRequest
) : suspend () -> Any? {
    /**
     * The data source's result is returned as is, and no exception is caught here.
     */
    override suspend fun invoke(): Any? = repo.forgotPasswordRemoteDataSource.fetchUserDetails(request)
}
