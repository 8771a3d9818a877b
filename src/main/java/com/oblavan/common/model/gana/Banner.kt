/*
 * Carries one theme-campaign banner read from JSON through Gson: description texts, desktop and
 * mobile image URLs, background colour gradient, popup title and message, and counter colour.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson keeps
 * these defaults for absent keys: isImage becomes true, strings become empty and ids and direction
 * become 0.
 */
data class Banner(
    @SerializedName("CampaniaTematicaBannerId") val bannerId: Int = 0,
    @SerializedName("CampaniaTematicaId") val campaignThemeId: Int = 0,
    @SerializedName("BannerDescripcion1") val description1: String = "",
    @SerializedName("BannerDescripcion2") val description2: String = "",
    @SerializedName("BannerColorTexto") val textColor: String = "",
    @SerializedName("BannerEsImagen") val isImage: Boolean = true,
    @SerializedName("BannerImgDesktop") val desktopImageUrl: String = "",
    @SerializedName("BannerImgMobile") val mobileImageUrl: String = "",
    @SerializedName("BannerFondoColorDireccion") val backgroundColorDirection: Int = 0,
    @SerializedName("BannerFondoColorInicio") val startBackgroundColor: String = "",
    @SerializedName("BannerFondoColorFin") val endBackgroundColor: String = "",
    @SerializedName("BannerDescripcion") val description: String = "",
    @SerializedName("BannerTituloPopup") val popupTitle: String = "",
    @SerializedName("BannerMensajePopup") val popupMessage: String = "",
    @SerializedName("BannerColorContador") val counterColor: String = ""
)
