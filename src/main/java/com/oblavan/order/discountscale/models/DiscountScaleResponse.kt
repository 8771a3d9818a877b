/*
 * Top-level envelope in which Gson reads the capitalized keys Code, Message and Data, the last
 * holding the DiscountScaleData payload.
 */
package com.oblavan.order.discountscale.models

import com.google.gson.annotations.SerializedName

data class DiscountScaleResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("Data")
    var data: DiscountScaleData? = null
)
