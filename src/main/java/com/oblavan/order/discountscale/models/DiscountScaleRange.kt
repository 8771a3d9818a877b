/*
 * Wraps one nullable text field that Gson fills from the JSON key text.
 */
package com.oblavan.order.discountscale.models

import com.google.gson.annotations.SerializedName

data class DiscountScaleRange(
    @SerializedName("text")
    var text: String? = null
)
