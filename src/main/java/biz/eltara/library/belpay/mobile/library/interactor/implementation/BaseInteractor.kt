package biz.eltara.library.belpay.mobile.library.interactor.implementation

import android.content.Context
import biz.eltara.library.belpay.mobile.library.config.BelpayConfig
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidCredentialsAuthException
import biz.eltara.library.belpay.mobile.library.exception.generic.ForbiddenException
import biz.eltara.library.belpay.mobile.library.repository.AuthRepository
import biz.eltara.library.belpay.mobile.library.repository.implementation.AuthRepositoryImpl

/**
 * Class BaseInteractor is the base class to load authentication credentials, make an authRepository instance available
 * and allow a safe call Execution
 * @param context Context
 * @property authRepository AuthRepository
 * @constructor
 */
open class BaseInteractor(context: Context) {

    /**
     * authRepository property is use to do auth login services presentation layer, when this first instance is init
     */
    protected val authRepository: AuthRepository by lazy {
        // Built on first access, so constructing an interactor does not create the auth
        // repository.
        AuthRepositoryImpl(context)
    }

    /**
     * getAccessToken method is call to get new acess token
     */
    suspend fun getAccessToken() {
        // Blank or whitespace-only credentials fail here before any network request is made.
        if (BelpayConfig.Properties.username.isBlank() || BelpayConfig.Properties.password.isBlank()) {
            throw InvalidCredentialsAuthException()
        }
        // The token is written to the shared BelpayConfig properties, so every interactor sees the
        // refreshed value.
        BelpayConfig.Properties.accessToken = authRepository.getAccessToken(BelpayConfig.Properties.username, BelpayConfig.Properties.password, "client_credentials")
    }

    /**
     * safeCallRepository method is a helper method to do a secure call Execution, it prepare call to repository, and if we get a error
     * that fit a forbidden error, this method try to get new acces token and rebuild the repository instance
     *
     * @param T method structure
     * @param action when this method is call it try to execute the action repository method
     * @param rebuildRepository when this method is call it rebuild the repository if this one has been change
     * @return action repository method structure
     */
    suspend fun <T> safeCallRepository(action: suspend () -> T, rebuildRepository: () -> Unit): T {
        // Only ForbiddenException triggers one token refresh and a single retry; a second
        // Forbidden or any other exception reaches the caller.
        try {
            return action()
        } catch (e: ForbiddenException) {
            getAccessToken()
            // Runs after the new token is stored, so the rebuilt repository is created with it in
            // place.
            rebuildRepository()
            return action()
        }
    }
}
