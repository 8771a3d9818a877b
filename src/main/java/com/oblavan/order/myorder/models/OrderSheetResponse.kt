/*
 * Gson envelope with the same Code, Message and Data keys, but Data holds OrderDetailData entries;
 * missing keys stay null.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

data class OrderSheetResponse(

    @SerializedName(value = "Code")
    var code: String? = null,

    @SerializedName(value = "Message")
    var message: String? = null,

    @SerializedName(value = "Data")
    var data: List<OrderDetailData>? = null
)
