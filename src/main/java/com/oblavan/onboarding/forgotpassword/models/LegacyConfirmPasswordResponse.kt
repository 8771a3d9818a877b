/*
 * Maps the Code, Message and Data keys of a password-confirmation reply to strings; every
 * parameter has a default, so keys absent from the JSON stay empty.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class LegacyConfirmPasswordResponse(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: String = ""
) {
    companion object {
        val emptyValue = LegacyConfirmPasswordResponse()
    }
}
