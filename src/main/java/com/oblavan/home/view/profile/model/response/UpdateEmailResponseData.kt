/*
 * Gson matches keys exactly, so success is read only from the key Succcess, and it stays false
 * when that key is absent.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class UpdateEmailResponseData(
    @SerializedName("Succcess")
    val success: Boolean,

    @SerializedName("Code")
    val code: String,

    @SerializedName("Message")
    val message: String
)
