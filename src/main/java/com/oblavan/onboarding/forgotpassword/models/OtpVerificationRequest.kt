/*
 * Request body for OTP verification, which Gson writes as pin, user and country.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class OtpVerificationRequest(
    @SerializedName("pin")
    val otpCode: String,
    @SerializedName("user")
    val userCode: String,
    @SerializedName("country")
    val countryISO: String,
)
