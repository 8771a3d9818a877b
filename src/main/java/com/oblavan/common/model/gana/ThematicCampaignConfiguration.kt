/*
 * Holds one thematic campaign's settings, read from Spanish-keyed JSON through Gson's
 * SerializedName mappings.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, keys missing from the JSON keep these defaults;
 * secondaryCampaignCategoryId has no SerializedName, so Gson matches it by its own name.
 */
data class ThematicCampaignConfiguration(
    @SerializedName("CampaniaTematicaId")
    val thematicCampaignId: Int = 0,
    @SerializedName("Cantidad")
    val quantity: Int = 0,
    @SerializedName("ImgBannerMobile")
    val mobileBannerImg:  String? = "",
    @SerializedName("TiempoFaltante")
    val remainingTime: Int = 0,
    @SerializedName("Codigo")
    val code:  String = "",
    @SerializedName("Nombre")
    val name:  String = "",
    /** Order of the remote-config event the configuration was built from. */
    val secondaryCampaignCategoryId: Int = 0,
)
