/*
 * Gson maps the Code, Message and Data keys into nullable var fields, which stay null when a key
 * is absent.
 */
package com.oblavan.order.models.loyaltyprogram

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.GiftProduct

data class GiftProductResponse (
    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("Message")
    var message: String? = null,

    @SerializedName("Data")
    var data: List<GiftProduct>? = null
)
