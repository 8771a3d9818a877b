/*
 * Gson fills seven nullable flags and a numeric display type from Spanish-keyed JSON, so a missing
 * key reads as null rather than false.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

/**
 * TienePromocion and EsPromocion land in separate flags, and TipoVisualizacion stays a raw Int
 * with no mapping.
 */
data class ProductConfigurationType(
    @SerializedName("TieneNiveles")
    var hasLevels: Boolean?,
    @SerializedName("TipoVisualizacion")
    var displayType: Int?,
    @SerializedName("TieneCompartir")
    var hasShare: Boolean?,
    @SerializedName("TieneCarruselUpSelling")
    var hasCarouselUpSelling: Boolean?,
    @SerializedName("TieneCarruselCrossSelling")
    var hasCarouselCrossSelling: Boolean?,
    @SerializedName("TieneCarruselSugeridos")
    var hasCarouselSuggested: Boolean?,
    @SerializedName("TienePromocion")
    var hasPromotion: Boolean?,
    @SerializedName("EsPromocion")
    var isPromotion: Boolean?
)
