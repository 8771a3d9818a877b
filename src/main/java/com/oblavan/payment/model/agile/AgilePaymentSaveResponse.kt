/*
 * Gson reads a payment save reply from PascalCase keys into nullable fields, each left null when
 * its key is absent.
 */
package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

data class AgilePaymentSaveResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("SaldoPendiente")
    var saldoPendiente: Double? = null,
    @SerializedName("PagoEnLineaResultadoLogId")
    var pagoEnLineaResultadoLogId: Int? = null
)
