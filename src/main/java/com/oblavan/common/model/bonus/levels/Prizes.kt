/*
 * Gson model of one prize, mapping Spanish JSON keys onto English property names.
 */
package com.oblavan.common.model.bonus.levels

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON stays null. Only
 * the description and image are var and can be changed after parsing. Prize numbers are held as
 * strings, while the level code and selection are integers.
 */
data class Prizes(
    @SerializedName("Agotado")
    val exhausted: Boolean? = null,
    @SerializedName("CodigoNivel")
    val codeLevel: Int? = null,
    @SerializedName("CodigoPremio")
    val prizeCode: String? = null,
    @SerializedName("CodigoPremioPadre")
    val prizeCodeParent: String? = null,
    @SerializedName("DescripcionPremio")
    var prizeDesc: String? = null,
    @SerializedName("ImagenPremio")
    var prizeImage: String? = null,
    @SerializedName("NumeroPremio")
    val prizeNumber: String? = null,
    @SerializedName("NumeroPremioOrdenado")
    val sortedPrizesNumber: String? = null,
    @SerializedName("PremioSeleccionado")
    val selectedPrizes: Int? = null,
    @SerializedName("RemesaHabilitado")
    val remittanceEnabled: Boolean? = null
)
