/*
 * Gson model for one Gana event item, mapping JSON keys onto English-named properties.
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

/**
 * Each property has a default, for example campaignThemeId -1, and only rectangularImageUrl is
 * nullable.
 */
data class GanaEventsDataItem(
    @SerializedName("CampaniaTematicaId") val campaignThemeId: Int = -1,
    @SerializedName("Codigo") val code: String = "",
    @SerializedName("Nombre") val name: String = "",
    @SerializedName("ImgCuadrangular") val squareImageUrl: String = "",
    @SerializedName("ImgRectangular") val rectangularImageUrl: String? = "",
    @SerializedName("Orden") val order: String = ""
)
