/*
 * Summarizes achievements parsed by Gson: an Id, a title, a description and an Indicadores list of
 * ResumenLogrosIndicadore entries.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ResumenLogros(
    @SerializedName("Descripcion")
    val Descripcion: String,
    @SerializedName("Id")
    val Id: String,
    @SerializedName("Indicadores")
    val Indicadores: List<ResumenLogrosIndicadore>,
    @SerializedName("Titulo")
    val Titulo: String
)
