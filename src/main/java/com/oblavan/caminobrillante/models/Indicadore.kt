/*
 * Maps one indicator, with its medals and order, from Gson keys that match its property names.
 * Descripcion is typed Any, so Gson picks its runtime type from the JSON.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

data class Indicadore(
    @SerializedName("Codigo")
    val Codigo: String,
    @SerializedName("Descripcion")
    val Descripcion: Any,
    @SerializedName("Medallas")
    val Medallas: List<Medalla>,
    @SerializedName("Orden")
    val Orden: Int,
    @SerializedName("Titulo")
    val Titulo: String
)
