/*
 * Wraps a response in which Gson fills a code, a message and a PedidoGetResponseData payload, all
 * nullable.
 */
package com.oblavan.common.model.orderlist.pedidoget

import com.google.gson.annotations.SerializedName

data class PedidoGetResponse(
    @SerializedName("Code") val code: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: PedidoGetResponseData? = null
)
