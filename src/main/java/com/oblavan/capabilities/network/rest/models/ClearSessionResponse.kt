/*
 * Gson model of a Code and Message reply, with both fields defaulting to empty strings.
 */
package com.oblavan.capabilities.network.rest.models

import com.google.gson.annotations.SerializedName

data class ClearSessionResponse(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = ""
) {
    companion object {
        /**
         * Shared all-empty placeholder instance.
         */
        val emptyValue = ClearSessionResponse()
    }
}
