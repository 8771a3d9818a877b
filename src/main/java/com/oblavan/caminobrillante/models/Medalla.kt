/*
 * Gson fills each property from the identically named JSON key, reading Destacar and Estado as
 * booleans and Orden as an integer.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

/**
 * Valor is the only property declared nullable, so it is the only one that may be null.
 */
data class Medalla(
    @SerializedName("Destacar")
    val Destacar: Boolean,
    @SerializedName("Estado")
    val Estado: Boolean,
    @SerializedName("ModalDescripcion")
    val ModalDescripcion: String,
    @SerializedName("ModalTitulo")
    val ModalTitulo: String,
    @SerializedName("Orden")
    val Orden: Int,
    @SerializedName("Subtitulo")
    val Subtitulo: String,
    @SerializedName("Tipo")
    val Tipo: String,
    @SerializedName("Titulo")
    val Titulo: String,
    @SerializedName("Valor")
    val Valor: String?
)
