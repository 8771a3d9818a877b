/*
 * Gson model for the reply to a stock-out log call, with nullable Code and Message fields.
 */
package com.oblavan.order.models.stockout.response

import com.google.gson.annotations.SerializedName

data class FADStockOutLogResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null
)
