/*
 * Holds sub-campaign banner settings that Gson reads from JSON, with each property bound to the
 * key in its @SerializedName annotation rather than to its Kotlin name.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists: keys missing from the JSON
 * leave the text, color and image fields null, hasSubCampaign false and the direction 0.
 */
data class SubCampaignConfiguration(
    @SerializedName("TieneSubCampania")
    val hasSubCampaign: Boolean = false,
    @SerializedName("BannerTextoTituloSubCampania")
    val subCampaignBannerTitleText: String? = null,
    @SerializedName("BannerColorTextoTituloSubCampania")
    val subCampaignBannerTitleTextColor: String? = null,
    @SerializedName("BannerColorFondoTituloSubCampania")
    val subCampaignBannerTitleBackgroundColor: String? = null,
    @SerializedName("BannerTextoSubTituloSubCampania")
    val subCampaignBannerSubtitleText: String? = null,
    @SerializedName("BannerColorTextoSubTituloSubCampania")
    val subCampaignBannerSubtitleTextColor: String? = null,
    @SerializedName("BannerImagenFondoSubCampania")
    val subCampaignBannerBackgroundImage: String? = null,
    @SerializedName("BannerColorFondoSecundarioTituloSubCampania")
    val subCampaignBannerSecondaryBackgroundColor: String? = null,
    @SerializedName("BannerDireccionFondoTituloSubCampania")
    val subCampaignBannerBackgroundImageDirection: Int = 0
)
