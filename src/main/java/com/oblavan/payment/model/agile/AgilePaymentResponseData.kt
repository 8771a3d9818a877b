/*
 * Gson envelope: Code and Message strings, plus an optional AgilePaymentSaveResponse payload.
 */
package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

/**
 * Missing Code or Message keys default to empty; missing Data stays null.
 */
data class AgilePaymentResponseData(
    @SerializedName("Code") val code: String = "",
    @SerializedName("Message") val message: String = "",
    @SerializedName("Data") val data: AgilePaymentSaveResponse? = null
)
