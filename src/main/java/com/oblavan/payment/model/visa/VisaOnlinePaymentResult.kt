package com.oblavan.payment.model.visa

import com.google.gson.annotations.SerializedName

/**
 * What api/PagoEnLinea/Visa answers once a card payment is registered: the amount paid, the debt
 * left and the operation number.
 */
data class VisaOnlinePaymentResult(
    @SerializedName("MontoPagado")
    val montoPagado: Double? = null,
    @SerializedName("Deuda")
    val deuda: String? = null,
    @SerializedName("NumeroOperacion")
    val numeroOperacion: String? = null
)
