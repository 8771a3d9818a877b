/*
 * Gson envelope that pairs a Code and Message with the PedidoReserveData payload found under the
 * Data key.
 */
package com.oblavan.common.model.pedidoreserve

import com.google.gson.annotations.SerializedName

data class PedidoReserveResponse(

    @SerializedName("Code")
    val code: String? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("Data")
    val data: PedidoReserveData? = null
)
