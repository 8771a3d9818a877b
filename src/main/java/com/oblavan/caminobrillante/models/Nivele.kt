/*
 * Holds one level record parsed from JSON by Gson, with each property bound through
 * @SerializedName to a key of identical spelling, including a nested Beneficio list. The amount
 * bounds MontoMinimo and MontoMaximo arrive as strings, while MontoFaltante is a Double.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

/**
 * Silences the naming inspection, because the properties keep the capitalized spelling of their
 * JSON keys.
 */
@Suppress("PropertyName")
data class Nivele(
    @SerializedName("Beneficios")
    val Beneficios: List<Beneficio>,
    @SerializedName("CodigoNivel")
    val CodigoNivel: String,
    @SerializedName("DescripcionNivel")
    val DescripcionNivel: String,
    @SerializedName("EnterateMas")
    val EnterateMas: Int,
    @SerializedName("EnterateMasParam")
    val EnterateMasParam: String,
    @SerializedName("Mensaje")
    val Mensaje: String,
    @SerializedName("MontoFaltante")
    val MontoFaltante: Double,
    @SerializedName("MontoMaximo")
    val MontoMaximo: String,
    @SerializedName("MontoMinimo")
    val MontoMinimo: String,
    @SerializedName("Puntaje")
    val Puntaje: Int,
    @SerializedName("PuntajeAcumulado")
    val PuntajeAcumulado: Int,
    @SerializedName("TieneOfertasEspeciales")
    val TieneOfertasEspeciales: Boolean
)
