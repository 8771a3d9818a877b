/*
 * Gson fills this from the "Data" object of CashPaymentResponseData. It holds two popup models, a
 * legal-contract popup flag read as a string, and the bank list. Every field defaults to null.
 */
package com.oblavan.order.models.cashpayment

import com.google.gson.annotations.SerializedName

data class CashPaymentResponse(
    @field:SerializedName("PopupPasePedidoContado")
    val popupPasePedidoContadoResponse: PopupPasePedidoContadoResponse? = null,

    @field:SerializedName("PopupHomeContado")
    val popupHomeContadoResponse: PopupHomeContadoResponse? = null,

    @field:SerializedName("FlagPopupContratoLegal")
    val flagPopupContratoLegal: String? = null,

    @field:SerializedName("BancosPagoContado")
    val bancosPagoContadoResponse: List<BancoPagoContadoResponse>? = null
)
