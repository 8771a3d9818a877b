/*
 * Gson reads ImgFondoApp and ColorTextoApp into these two nullable strings for an offer's app
 * styling.
 */
package com.oblavan.capabilities.presentation.model.pdp.response

import com.google.gson.annotations.SerializedName

data class OfferConfiguration(
    @SerializedName("ImgFondoApp")
    var imgBackgroundApp: String?,
    @SerializedName("ColorTextoApp")
    var textColorApp: String?
)
