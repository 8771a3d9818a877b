/*
 * Gson model of the OTP verification reply: code, message and token data.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent JSON fields.
 */
data class OtpVerificationResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: TokenInfo = TokenInfo.emptyValue
) {
    companion object {
        val emptyValue = OtpVerificationResponse()
    }
}
