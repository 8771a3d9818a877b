/*
 * Maps the banner reply, reading its JSON data array into bannerData.
 */
package com.oblavan.home.models.banner

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key yields an empty string or list.
 */
data class BannerDataResponse (
    @SerializedName("code") val code: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val bannerData: List<Banner> = emptyList()
)
