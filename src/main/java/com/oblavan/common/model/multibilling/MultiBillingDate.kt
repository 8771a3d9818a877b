/*
 * Describes an order's billing dates as Gson reads them: two dates and a schedule date as unparsed
 * strings, flags for advance and multiple-date billing, the chosen option and popup text.
 */
package com.oblavan.common.model.multibilling

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must read null as unknown, not as false or zero.
 */
data class MultiBillingDate(
    @SerializedName("PrimeraFechaFacturacion")
    val firstBillingDate: String? = null,
    @SerializedName("SegundaFechaFacturacion")
    val secondBillingDate: String? = null,
    @SerializedName("FechaFacturacionCronograma")
    val billingScheduleDate: String? = null,
    @SerializedName("TieneFechaOrderAdvance")
    val hasOrderAdvanceDate: Boolean? = null,
    @SerializedName("TieneFechaMultiFacturacion")
    val hasMultipleBillingDates: Boolean? = null,
    @SerializedName("PrimeraFechaFacturada")
    val isFirstDateBilled: Boolean? = null,
    @SerializedName("OpcionFechaFacturar")
    val billingDateOption: Int? = null,
    @SerializedName("NumeroPedido")
    val pedidoNumber: Int? = null,
    @SerializedName("TextoPopup")
    val popupText: String? = null
)
