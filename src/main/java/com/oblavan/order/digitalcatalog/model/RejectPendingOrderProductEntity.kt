/*
 * Holds one product line of a pending order being rejected; Gson maps each property to the JSON
 * key in its @SerializedName.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every field must be supplied when building an instance.
 */
data class RejectPendingOrderProductEntity(
    @SerializedName("PedidoId")
    val orderId: Int,
    @SerializedName("PedidoDetalleId")
    val orderDetailId: Int,
    @SerializedName("Producto")
    val productName: String,
    @SerializedName("Cantidad")
    val quantity: Int,
    @SerializedName("PrecioUnitario")
    val unitPrice: Double,
    @SerializedName("Url")
    val url: String
)
