/*
 * Holds a code, a message and an OrderByData list that Gson reads from the capitalised keys Code,
 * Message and Data; all three properties stay mutable after parsing.
 */
package com.oblavan.common.model.orderby

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.orderby.OrderByData

data class OrderByResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("Data")
    var orderData: List<OrderByData>? = null
)
