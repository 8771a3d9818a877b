/*
 * Reply to an image upload, whose Data field nests the image URL and name.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ImageUploadResponse
    (
    @SerializedName("code")
    val code: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("Data")
    var data: Data? = Data()
)
