/*
 * Holds one benefit parsed by Gson; each annotated property takes its value from the JSON key
 * named in its SerializedName.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.R

/**
 * defaultIcons is the only mutable field, and it defaults to a local drawable resource id that
 * sits next to the icon name and URL.
 */
data class Beneficio(
    @SerializedName("CodigoBeneficio")
    val CodigoBeneficio: String,
    @SerializedName("CodigoNivel")
    val CodigoNivel: String,
    @SerializedName("Descripcion")
    val Descripcion: String,
    @SerializedName("Icono")
    val Icono: String,
    @SerializedName("NombreBeneficio")
    val NombreBeneficio: String,
    @SerializedName("UrlIcono")
    val UrlIcono: String,
    var defaultIcons: Int= R.drawable.ic__capacitacion,
)
