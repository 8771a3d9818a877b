/*
 * Describes one achievement indicator read from JSON, with a code, title, description, an integer
 * Orden and its Medallas list, each bound by key name.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ResumenLogrosIndicadore(
    @SerializedName("Codigo")
    val Codigo: String,
    @SerializedName("Descripcion")
    val Descripcion: String,
    @SerializedName("Medallas")
    val Medallas: List<ResumenLogrosIndicadoreMedalla>,
    @SerializedName("Orden")
    val Orden: Int,
    @SerializedName("Titulo")
    val Titulo: String
)
