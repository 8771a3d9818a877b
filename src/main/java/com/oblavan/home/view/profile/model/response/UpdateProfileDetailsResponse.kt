/*
 * Reply to a profile update, read by Gson from the Code, Message and Data keys.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep the defaults: null code and message, and an empty data list.
 */
data class UpdateProfileDetailsResponse(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: List<String>? = emptyList()
)
