/*
 * Models the approval reply: a code, a message, a result log id and the pending balance, each
 * mapped from its JSON key through @SerializedName.
 */
package com.oblavan.payment.model.agile.dominicana

import com.google.gson.annotations.SerializedName

data class AgilePaymentApproveResponse(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("PagoEnLineaResultadoLogId")
    val payOnlineResultLogId: Int,
    @SerializedName("SaldoPendiente")
    val pendingBalance: Double
)
