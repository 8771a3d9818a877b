/*
 * Models the JSON reply to a request to send a code by SMS, with the user's contact details nested
 * under "data".
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class SendCodeViaSmsResponse(
    @SerializedName("code")
    val code:String="",
    @SerializedName("message")
    val message:String="",
    @SerializedName("data")
    val data: UserInfo? = null
){
    companion object{
        /**
         * Shared blank reply that SendCodeViaSmsResult uses as its default success model.
         */
        val emptyValue = SendCodeViaSmsResponse(
            code = "",
            message = "",
            data = null
        )
    }
}
