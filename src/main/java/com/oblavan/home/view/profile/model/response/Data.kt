/*
 * Holds the image URL and file name found inside an upload response's Data object.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class Data
    (
    @SerializedName("UrlImagen")
    var imageUrl: String? = null,
    @SerializedName("NombreImagen")
    var imageName: String? = null

)
