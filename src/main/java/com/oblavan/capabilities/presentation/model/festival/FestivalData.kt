/*
 * Mutable Gson model: each var is filled from the JSON key in its SerializedName, with "Premio"
 * parsed into a nested FestivalPrize object.
 */
package com.oblavan.capabilities.presentation.model.festival

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so keys missing from the JSON stay null and readers must
 * handle null.
 */
data class FestivalData(
    @SerializedName("MontoTotalNivel") var amountTotalLevel: Double? = null,
    @SerializedName("MontoRestante") var remainingAmount: Double? = null,
    @SerializedName("ProgresoNivel") var progressLevel: Int? = null,
    @SerializedName("FlagPremioAgregado") var flagAwardAdded: Boolean? = null,
    @SerializedName("Nivel") var level: Int? = null,
    @SerializedName("IndicadorDigitable") var indicatorDigitable: Int? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("Premio") var festivalPrize: FestivalPrize? = null
)
