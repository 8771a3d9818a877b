/*
 * Retrofit interface that requests an OAuth access token with a form-encoded POST.
 */
package biz.eltara.library.belpay.mobile.library.network.service

import biz.eltara.library.belpay.mobile.library.network.dto.response.AccessTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthService {

    /**
     * The caller builds the Authorization header value itself, and grant_type is sent as a form
     * field. Returning the raw Response lets the caller check the HTTP status.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getAccessToken(
        @Header("Authorization") passwordEncrypted: String,
        @Field("grant_type") grantType: String
    ): Response<AccessTokenResponse>

}
