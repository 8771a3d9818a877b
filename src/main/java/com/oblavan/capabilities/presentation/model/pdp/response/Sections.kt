/*
 * Gson model of one response section. Every field is nullable, so a JSON object missing any key
 * still parses and leaves that field null.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName("Codigo")
    var code: String?,
    @SerializedName("Tipo")
    var type: Int?,
    @SerializedName("Titulo")
    var title: String?,
    @SerializedName("Detalles")
    var detalles: List<Detalle>?,
)
