/*
 * Gson maps the banner's JSON keys onto these properties through SerializedName, so the Kotlin
 * names differ from the keys on the wire. Every property is nullable with a null default, so an
 * absent key leaves its property null.
 */
package com.oblavan.common.model.festival.config

import com.google.gson.annotations.SerializedName

/**
 * Colours, images and texts arrive as strings, while the background colour direction is the only
 * integer field.
 */
data class Banner(
    @SerializedName("BannerTitulo")
    var bannerTitle: String? = null,
    @SerializedName("BannerTipo")
    var bannerType: String? = null,
    @SerializedName("BannerImgDesktop")
    var bannerImgDesktop: String? = null,
    @SerializedName("BannerImgMobile")
    var bannerImgMobile: String? = null,
    @SerializedName("BannerImgProducto")
    var bannerImgProduct: String? = null,
    @SerializedName("BannerFondoColorInicio")
    var bannerBackgroundStartColor: String? = null,
    @SerializedName("BannerFondoColorFin")
    var bannerBackgroundEndColor: String? = null,
    @SerializedName("BannerFondoColorDireccion")
    var bannerBackgroundColorDirection: Int? = null,
    @SerializedName("BannerColorTexto")
    var bannerTextColor: String? = null,
    @SerializedName("BannerDescripcion")
    var bannerDescription: String? = null,
    @SerializedName("BannerDescripcion2")
    var bannerDescription2: String? = null,
)
