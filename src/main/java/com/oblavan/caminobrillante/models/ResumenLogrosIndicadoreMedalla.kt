/*
 * Holds one medal indicator entry of an achievements summary, which Gson fills from JSON keys
 * named like the properties; ModalDescripcion, ModalTitulo and Subtitulo are untyped Any, and only
 * Valor is declared nullable.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

data class ResumenLogrosIndicadoreMedalla(
    @SerializedName("Destacar")
    val Destacar: Boolean,
    @SerializedName("Estado")
    val Estado: Boolean,
    @SerializedName("ModalDescripcion")
    val ModalDescripcion: Any,
    @SerializedName("ModalTitulo")
    val ModalTitulo: Any,
    @SerializedName("Orden")
    val Orden: Int,
    @SerializedName("Subtitulo")
    val Subtitulo: Any,
    @SerializedName("Tipo")
    val Tipo: String,
    @SerializedName("Titulo")
    val Titulo: String,
    @SerializedName("Valor")
    val Valor: String?
)
