/*
 * Gson maps the Code, Message and Data keys onto these fields; data stays null unless the JSON
 * supplies it.
 */
package com.oblavan.common.model.pedidoproductdata

import com.google.gson.annotations.SerializedName

class PendingOrdersAmountResponse(
        @SerializedName("Code")
        var code : String? = null,
        @SerializedName("Message")
        var message : String? = null,
        @SerializedName("Data")
        var data : PendingOrdersAmount? = null
)
