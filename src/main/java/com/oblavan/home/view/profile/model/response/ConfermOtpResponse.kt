/*
 * Reply to an OTP confirmation, made of a code, a message and an optional payload.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * Data is declared Any?, so callers must cast whatever value Gson produces.
 */
data class ConfermOtpResponse(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    val data: Any? = null

)
