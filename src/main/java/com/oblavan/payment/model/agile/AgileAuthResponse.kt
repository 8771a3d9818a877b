package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

/**
 * The OAuth token answer of the Agile Pay authorization server (form-encoded client credentials).
 */
data class AgileAuthResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Long? = null
)
