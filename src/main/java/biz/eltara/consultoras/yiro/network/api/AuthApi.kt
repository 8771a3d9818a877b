/*
 * Declares the auth endpoints: getting a token, keeping a session active and ending it. The two
 * session calls take the JWT and the mobile session value as headers on each call. Each returns a
 * raw Response, the shape NetworkExecutor.fetch takes.
 */
package biz.eltara.consultoras.yiro.network.api

import biz.eltara.consultoras.yiro.network.request.AuthRequest
import biz.eltara.consultoras.yiro.network.request.BaseRefreshRequest
import biz.eltara.consultoras.yiro.network.request.LogoutRequest
import biz.eltara.consultoras.yiro.network.response.AuthResponse
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    @POST("gettoken")
    suspend fun fetchAuthToken(@Body request: AuthRequest): Response<AuthResponse>

    @HTTP(method = "POST", path = "activeSession", hasBody = true)
    suspend fun fetchRefresh(
        @Header("X-Jwt-Auth") jwt: String,
        @Header("X-Session-Mobile") sessionHeader: String,
        @Body request: BaseRefreshRequest,
    ): Response<BaseResponse>

    @HTTP(method = "DELETE", path = "redis", hasBody = true)
    suspend fun fetchLogout(
        @Header("X-Jwt-Auth") jwt: String,
        @Header("X-Session-Mobile") sessionHeader: String,
        @Body request: LogoutRequest,
    ): Response<BaseResponse>

}
