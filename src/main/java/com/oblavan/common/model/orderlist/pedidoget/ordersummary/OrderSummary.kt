/*
 * Gson model of an order summary that pairs a totals block with a revenue block.
 */
package com.oblavan.common.model.orderlist.pedidoget.ordersummary

import com.google.gson.annotations.SerializedName

data class OrderSummary(
    @SerializedName("Totales")
    var totales: SummaryTotals? = null,
    @SerializedName("Ganancia")
    var ganancia: SummaryRevenues? = null,
)
