/*
 * Maps a JSON object's MontoDesde, MontoHasta and PorDescuento keys onto three non-null Double
 * properties through Gson.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName

data class EscalaDescuento(
    @SerializedName("MontoDesde")
    val montoDesde: Double,
    @SerializedName("MontoHasta")
    val montoHasta: Double,
    @SerializedName("PorDescuento")
    val porDescuento: Double,
)
