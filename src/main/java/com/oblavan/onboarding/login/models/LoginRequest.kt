/*
 * Carries login credentials for Gson, whose SerializedName keys set the JSON field names;
 * grantType defaults to password.
 */
package com.oblavan.onboarding.login.models

import com.google.gson.annotations.SerializedName

data class LoginRequest constructor(
    @SerializedName("grant_type") val grantType: String = "password",
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("pais") val pais: String? = null,
    @SerializedName("tipoAutenticacion") val tipoAutenticacion: Int? = null,
    @SerializedName("refresh_token") val refreshToken: String?,
)
