/*
 * Calls the authentication API to get a token, to log out and to refresh a session, and turns each
 * Retrofit response into its body or a YiroException. Every method checks the HTTP status before
 * it reads the body. A status outside 2xx throws that method's "failed" error. A 2xx reply with no
 * body throws its "null body" error. Logout and refresh send the jwt and session id as separate
 * API arguments, next to a request body that holds the public key.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.api.AuthApi
import biz.eltara.consultoras.yiro.network.request.AuthRequest
import biz.eltara.consultoras.yiro.network.request.BaseRefreshRequest
import biz.eltara.consultoras.yiro.network.request.LogoutRequest
import biz.eltara.consultoras.yiro.network.request.RefreshRequest
import biz.eltara.consultoras.yiro.network.response.AuthResponse
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.util.ERROR_AUTH_FAILED_RESPONSE
import biz.eltara.consultoras.yiro.util.ERROR_AUTH_NULL_BODY_RESPONSE
import biz.eltara.consultoras.yiro.util.ERROR_FETCH_LOGOUT_FAILED_RESPONSE
import biz.eltara.consultoras.yiro.util.ERROR_FETCH_LOGOUT_NULL_BODY_RESPONSE
import biz.eltara.consultoras.yiro.util.ERROR_FETCH_REFRESH_FAILED_RESPONSE
import biz.eltara.consultoras.yiro.util.ERROR_FETCH_REFRESH_NULL_BODY_RESPONSE
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.YiroException
import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response

class NetworkAuthDataSource @Inject constructor(
    private val authApi: AuthApi,
    private val gson: Gson
) {
    suspend fun fetchAuthToken(jwsPublicKey: String, jwePublicKey: String, exchange: Int) : AuthResponse{
        val response: Response<AuthResponse> = authApi.fetchAuthToken(AuthRequest(jwsPublicKey, jwePublicKey, exchange))
        // Example: a 401 reply throws ERROR_AUTH_FAILED_RESPONSE before the body is read, while a
        // 204 reply passes this check and then throws ERROR_AUTH_NULL_BODY_RESPONSE below.
        if(!response.isSuccessful)
            throw YiroException(ERROR_AUTH_FAILED_RESPONSE)

        val authResponse: AuthResponse? = response.body()
        // run executes only for a non-null body, so this log line marks a received body rather
        // than just a successful status.
        authResponse?.run {
            // The token itself is not written to the log
            Logger.d("JWT Response received")
        }

        if(authResponse != null)
            return authResponse

        throw YiroException(ERROR_AUTH_NULL_BODY_RESPONSE)
    }

    suspend fun fetchLogout(jwePublicKey: String, jwt: String, sessionId: String): BaseResponse {
        val response = authApi.fetchLogout(jwt, sessionId, LogoutRequest(jwePublicKey))
        if(!response.isSuccessful)
            throw YiroException(ERROR_FETCH_LOGOUT_FAILED_RESPONSE)

        val baseResponse = response.body()
        if(baseResponse != null)
            return baseResponse

        throw YiroException(ERROR_FETCH_LOGOUT_NULL_BODY_RESPONSE)
    }

    suspend fun fetchRefresh(jwePublicKey: String, jwt: String, sessionId: String): BaseResponse {
        // Refresh nests the key in RefreshRequest inside BaseRefreshRequest, unlike logout, which
        // sends LogoutRequest directly.
        val response = authApi.fetchRefresh(jwt, sessionId, BaseRefreshRequest(RefreshRequest(jwePublicKey)))
        if(!response.isSuccessful)
            throw YiroException(ERROR_FETCH_REFRESH_FAILED_RESPONSE)

        val baseResponse = response.body()
        if(baseResponse != null)
            return baseResponse

        throw YiroException(ERROR_FETCH_REFRESH_NULL_BODY_RESPONSE)
    }

}
