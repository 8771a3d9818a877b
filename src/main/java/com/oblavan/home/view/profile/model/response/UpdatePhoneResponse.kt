/*
 * Phone-update reply mapped by Gson, whose untyped Data arrives as generic maps, lists or
 * primitives.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class UpdatePhoneResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Message") val message: String,
    @SerializedName("Data") val data: Any? = null
)
