/*
 * Holds one themed campaign entry that Gson maps from the JSON keys in the annotations, using
 * defaults such as id -1 and empty strings.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Only rectangularImageUrl is nullable; order is kept as text.
 */
data class GanaEventsDataItem(
    @SerializedName("CampaniaTematicaId")
    val campaignThemeId: Int = -1,
    @SerializedName("Codigo")
    val code: String = "",
    @SerializedName("Nombre")
    val name: String = "",
    @SerializedName("ImgCuadrangular")
    val squareImageUrl: String = "",
    @SerializedName("ImgRectangular")
    val rectangularImageUrl: String? = "",
    @SerializedName("Orden")
    val order: String = ""
)
