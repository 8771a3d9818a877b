/*
 * Fetches an access token from the auth service, first checking connectivity and then turning the
 * HTTP result into a token or an exception. A successful body yields its token field. A failed
 * response has its error body parsed into an ErrorDto, and the status code together with that
 * DTO's code picks the exception type. No connection throws NetworkErrorException before any
 * request is made.
 */
package biz.eltara.library.belpay.mobile.library.repository.implementation

import android.content.Context
import biz.eltara.library.belpay.mobile.library.exception.base.BaseException
import biz.eltara.library.belpay.mobile.library.exception.business.InvalidCredentialsAuthException
import biz.eltara.library.belpay.mobile.library.exception.generic.NetworkErrorException
import biz.eltara.library.belpay.mobile.library.network.dto.response.AccessTokenResponse
import biz.eltara.library.belpay.mobile.library.network.error.ErrorDto
import biz.eltara.library.belpay.mobile.library.network.service.AuthService
import biz.eltara.library.belpay.mobile.library.repository.AuthRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Credentials
import secret.AuthServiceProvider
import java.net.HttpURLConnection

@Instrumented
internal class AuthRepositoryImpl(
    context: Context
) : BaseRepository(context),
    AuthRepository {

    /**
     * Built on first use; the !! turns a null from the provider into a NullPointerException at
     * that moment.
     */
    private val authService: AuthService by lazy { AuthServiceProvider()!! }

    override suspend fun getAccessToken(username: String, password: String, grandType: String): String {
        if (isThereInternetConnection()) {
            // Credentials.basic encodes username and password as a Basic authorization header
            // value, sent together with the grant type.
            val authorization: String = Credentials.basic(username, password)
            val response = authService.getAccessToken(authorization,grandType)
            if (response.isSuccessful) {
                val accessToken: AccessTokenResponse? = response.body()
                // A successful response with no body, or a body without a token, throws
                // BaseException instead of returning an empty token.
                return accessToken?.accessToken ?: throw BaseException("Response access token is null")
            } else {
                // A body that cannot be parsed becomes null instead of propagating, so the
                // messages below fall back to the HTTP status message.
                val error: ErrorDto? = try {
                    processError(response.errorBody())
                } catch (e: Exception) {
                    null
                }
                // For example, a 500 whose body carries code 503 and message m throws
                // InvalidCredentialsAuthException(m); a 500 with code 400, or a 401 with any body,
                // throws BaseException(m), or the status message when no body parsed.
                throw when (response.code()) {
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        // error code 503 inside a 500 response signals invalid credentials
                        when (error?.code) {
                            503 -> InvalidCredentialsAuthException(error?.message ?: response.message())
                            else -> BaseException(error?.message ?: response.message())
                        }
                    }
                    else -> BaseException(error?.message ?: response.message())
                }
            }
        } else {
            throw NetworkErrorException()
        }
    }
}
