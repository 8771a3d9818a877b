/*
 * Holds an approval reply as Gson maps it: Code and Message strings plus a nested
 * AgilePaymentApproveResponse under Data.
 */
package com.oblavan.payment.model.agile.dominicana

import com.google.gson.annotations.SerializedName

data class AgilePaymentApproveDoResponse(
    @SerializedName("Code") val code: String,
    @SerializedName("Message") val message: String,
    @SerializedName("Data") val data: AgilePaymentApproveResponse
)
