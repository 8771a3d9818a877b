/*
 * Result of a profile image update; imageUrl has no @SerializedName, so Gson matches it by its
 * property name.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class ProfileImageUpdateResponse(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("message")
    val message: String = "",
    var imageUrl: String? = null
)
