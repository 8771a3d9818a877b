/*
 * Gson fills this entry from the JSON keys Titulo, Descripcion and Key; absent keys stay null.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

data class Detalle(
    @SerializedName("Titulo")
    var title: String?,
    @SerializedName("Descripcion")
    var description: String?,
    @SerializedName("Key")
    var key: String?
)
