/*
 * Gson envelope holding Code and Message strings and a Data list of OrderEventData; any missing
 * key stays null.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

data class OrderEventResponse(

    @SerializedName(value = "Code")
    var code: String? = null,

    @SerializedName(value = "Message")
    var message: String? = null,

    @SerializedName(value = "Data")
    var data: List<OrderEventData>? = null
)
