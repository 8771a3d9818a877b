package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

/**
 * JSON key cellphone maps to phone; each property stays empty when its key is absent.
 */
data class UserInfo(
    @SerializedName("emailObfuscated")
    val emailObfuscated: String="",
    @SerializedName("email")
    val email: String="",
    @SerializedName("cellphoneObfuscated")
    val phoneObfuscated: String="",
    @SerializedName("cellphone")
    val phone: String=""
) {
    companion object {
        val emptyValue = UserInfo(
            emailObfuscated = "",
            email = "",
            phoneObfuscated = "",
            phone = ""
        )
    }
}
