package secret

import com.oblavan.onboarding.login.models.LoginRequest
import com.oblavan.onboarding.refreshaccesstoken.data.repository.RefreshAccessTokenRepoImpl

/**
 * Calls refreshAccessToken on the repository's remote data source with the given request.
 */
class RefreshAccessTokenSuspend(private val repository: RefreshAccessTokenRepoImpl,
                                private val request: LoginRequest) {

    /**
     * The request is fixed at construction, so every call sends the same request to the remote
     * data source.
     */
    suspend operator fun invoke() = repository.remoteDataSource.refreshAccessToken(request)
}
