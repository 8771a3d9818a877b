/*
 * Declares the Retrofit endpoint that posts a form-encoded login to api/Login. It returns a
 * LoginResponse for a password or refresh-token grant.
 */
package com.oblavan.onboarding.refreshaccesstoken.data.network

import com.oblavan.onboarding.login.models.LoginResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface RefreshAccessTokenApiService {
    /**
     * Each nullable argument is sent as a form field. Retrofit leaves out fields whose value is
     * null. appVersion goes in the query string and is "170" when the caller does not pass it.
     */
    @FormUrlEncoded
    @POST("api/Login")
    suspend fun refreshAccessToken(
        @Field("grant_type") grantType: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("pais") pais: String?,
        @Field("tipoAutenticacion") tipoAutenticacion: Int?,
        @Field("refresh_token") refreshToken: String?,
        @Query("appVersion") appVersion: String = "170",
    ): Response<LoginResponse>
}
