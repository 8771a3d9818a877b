/*
 * Describes a reward entry read from JSON by Gson, with its offer type, code, index, level
 * progress, an added flag and an optional prize.
 */
package com.oblavan.common.model.pdp

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize

/**
 * hasSelectedAward and itemClickedIndex are val, so Kotlin code can only change them through copy,
 * unlike the var fields.
 */
data class RewardProductType(
    @SerializedName("TipoOferta")
    var offerType: String,
    @SerializedName("Cuv")
    var cuv: String,
    @SerializedName("index")
    var index: Int,
    @SerializedName("ProgresoNivel")
    var ProgresoNivel: Int,
    @SerializedName("flagAwardAdded")
    var flagAwardAdded: Boolean,
    @SerializedName("Product")
    var product: FestivalPrize? = null,
    @SerializedName("HasSelectedAward")
    val hasSelectedAward: Boolean = false,
    val itemClickedIndex: Int = 0
)
