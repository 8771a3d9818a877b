/*
 * Gson maps the JSON keys Code, Message and Data onto these fields; any key that is absent leaves
 * its field null.
 */
package com.oblavan.common.model.pedidoproductdata

import com.google.gson.annotations.SerializedName

data class PedidoProductResponse(
        @SerializedName("Code")
        var code: String? = null,
        @SerializedName("Message")
        var message: String? = null,
        @SerializedName("Data")
        var data: ProductDataInfo? = null
)
