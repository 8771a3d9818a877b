/*
 * Gson maps a banner JSON object onto these fields by the keys in each SerializedName, and any
 * field may be null.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class BannerUneteResponse(
    @SerializedName("BannerText")
    val bannerText: String?,
    @SerializedName("BannerIconUrl")
    val bannerIcon: String?,
    @SerializedName("BannerButton")
    val bannerButton: String?,
    @SerializedName("BannerUrl")
    val bannerUrl: String?,
    @SerializedName("MesaggePasePedido")
    val messagePasePedido: String?
)
