/*
 * Declares the form-encoded login endpoint; Retrofit builds the implementation and returns the raw
 * Response so callers can check the status.
 */
package com.oblavan.onboarding.data.network

import com.oblavan.onboarding.login.models.LoginResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface OnboardingApiService {

    /**
     * Null field arguments are omitted from the form body; appVersion is sent as a query
     * parameter, defaulting to "170" when not passed.
     */
    @FormUrlEncoded
    @POST("api/Login")
    suspend fun login(
        @Field("grant_type") grantType: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("pais") pais: String?,
        @Field("tipoAutenticacion") tipoAutenticacion: Int?,
        @Field("refresh_token") refreshToken: String?,
        @Query("appVersion") appVersion: String = "170",
    ): Response<LoginResponse>

}
