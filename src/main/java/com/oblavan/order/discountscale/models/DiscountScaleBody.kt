/*
 * Gson maps the JSON keys title and text onto these nullable fields.
 */
package com.oblavan.order.discountscale.models

import com.google.gson.annotations.SerializedName

data class DiscountScaleBody(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null
)
