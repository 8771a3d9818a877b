package com.oblavan.common.model.orderlist.pedidoget

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.orderlist.pedidoget.ordersummary.OrderSummary
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

/**
 * The consultant's order of the campaign asked: its id, whether it is reserved, its total and
 * product count, the summary when it was asked for, its lines, and the reminder tooltip and
 * reserve button texts. Every field defaults to null,
 * so absent keys stay null.
 */
data class PedidoGetResponseData(
    @SerializedName("PedidoID")
    val pedidoID: Int? = null,
    @SerializedName("PedidoValidado")
    val pedidoValidado: Boolean? = null,
    @SerializedName("ImporteTotal")
    val importeTotal: Double? = null,
    @SerializedName("CantidadProductos")
    val productCount: Int? = null,
    @SerializedName("OrderSummary")
    val orderSummary: OrderSummary? = null,
    @SerializedName("Detalle")
    val detalle: List<OrderListItem>? = null,
    @SerializedName("TooltipText")
    val tooltipText: String? = null,
    @SerializedName("TooltipTextMaxAmount")
    val tooltipTextMaxAmount: String? = null,
    @SerializedName("ReserveButtonText")
    val reserveButtonText: String? = null
)
