/*
 * Gson model of the totals block read from the summary's "Totales" key, with money amounts as
 * Double and counts as Int.
 */
package com.oblavan.common.model.orderlist.pedidoget.ordersummary

import com.google.gson.annotations.SerializedName

/**
 * Only the serialized name ties a property to its JSON key, so multiBillingDiscountAmount is
 * filled from "DescuentoRetroactivo".
 */
data class SummaryTotals(
    @SerializedName("TotalAPagar")
    var totalAPagar: Double? = null,
    @SerializedName("CompraTotal")
    var compraTotal: Double? = null,
    @SerializedName("TotalPuntosRxP")
    var totalPuntosRxP: Int? = null,
    @SerializedName("TotalOfertasAgregadas")
    var totalOfertasAgregadas: Int? = null,
    @SerializedName("DescuentoRetroactivo")
    var multiBillingDiscountAmount: Double? = null
)
