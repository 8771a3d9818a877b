/*
 * Gson envelope for an event banner response, holding a code, a message and a BannerData payload.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields absent from the JSON keep these values.
 */
data class GanaEventBannerData(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: BannerData = BannerData()
)
