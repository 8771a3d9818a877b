package com.oblavan.common.model.addtocart.response

import com.google.gson.annotations.SerializedName

/**
 * The order line the add touched: its order, line and set ids and the quantity it now holds.
 */
data class AddToCartResponseData(
    @SerializedName("PedidoID")
    val pedidoId: Int? = null,
    @SerializedName("PedidoDetalleID")
    val pedidoDetalleId: Int? = null,
    @SerializedName("SetID")
    val setId: Int? = null,
    @SerializedName("Cantidad")
    val cantidad: Int? = null
)
