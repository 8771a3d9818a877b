/*
 * Gson model of the email-code response; every parameter has a default, so absent keys leave empty
 * strings or null data.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class SendCodeViaEmailResponse(

    @SerializedName("code")
    val code: String = "",

    @SerializedName("message")
    val message: String = "",

    @SerializedName("data")
    val data: UserInfo? = null
) {

    companion object {
        private val emptyValue: SendCodeViaEmailResponse = SendCodeViaEmailResponse()

        /**
         * Returns the same cached instance on every call.
         */
        fun getEmptyValue(): SendCodeViaEmailResponse = emptyValue

    }
}
