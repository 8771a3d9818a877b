/*
 * Models the reply to an acceptance call; Data is typed Any?, so Gson fills it with generic maps,
 * lists or primitives.
 */
package com.oblavan.home.termsandconditions.model.response

import com.google.gson.annotations.SerializedName

data class AcceptLegalTermsResponse(

    @SerializedName("Code")
    val code: String = "",

    @SerializedName("Message")
    val message: String = "",

    @SerializedName("Data")
    val data: Any? = null,
) {
    companion object {
        /**
         * Shared default reply, also the initial success model of AcceptLegalTermsResult.
         */
        val emptyValue = AcceptLegalTermsResponse()
    }
}
