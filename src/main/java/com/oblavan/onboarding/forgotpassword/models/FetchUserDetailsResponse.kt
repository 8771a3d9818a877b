/*
 * Gson maps the "code", "message" and "data" keys onto these fields, and the defaults let it be
 * built with no arguments.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class FetchUserDetailsResponse(
        @SerializedName(value = "code")
        val code : String ="",
        @SerializedName(value = "message")
        val message : String ="",
        @SerializedName(value = "data")
        val data: UserInfo = UserInfo.emptyValue
) {
        companion object {
                /**
                 * Reused placeholder with all defaults, including UserInfo.emptyValue.
                 */
                val emptyValue: FetchUserDetailsResponse = FetchUserDetailsResponse()
        }
}
