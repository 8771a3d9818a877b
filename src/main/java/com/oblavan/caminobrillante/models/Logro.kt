/*
 * Gson fills each property from the identically named JSON key and parses Indicadores as a nested
 * list.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

data class Logro(
    @SerializedName("Descripcion")
    val Descripcion: String,
    @SerializedName("Id")
    val Id: String,
    @SerializedName("Indicadores")
    val Indicadores: List<Indicadore>,
    @SerializedName("Titulo")
    val Titulo: String
)
