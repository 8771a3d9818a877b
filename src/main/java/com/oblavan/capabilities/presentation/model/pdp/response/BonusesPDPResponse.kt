/*
 * Gson fills this bonus record from the JSON keys Descripcion, Imagen and Condicion; only the
 * image is declared non-null.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

data class BonusesPDPResponse(
    @SerializedName("Descripcion")
    var description: String?,
    @SerializedName("Imagen")
    var imageURL: String,
    @SerializedName("Condicion")
    var condition: String?
)
