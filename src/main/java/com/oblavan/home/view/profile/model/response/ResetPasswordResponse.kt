/*
 * Holds a password-reset reply that Gson fills from the JSON keys Code, Message and Data, with
 * Data left untyped.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Message") val message: String,
    @SerializedName("Data") val data: Any? = null
)
