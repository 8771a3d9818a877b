/*
 * Wraps a payment history reply as a code, a message and the list of payment records.
 */
package com.oblavan.payment.model.history

import com.google.gson.annotations.SerializedName

/**
 * Alternate names let Gson accept both lowercase and capitalized keys, and the other fields keep
 * their empty defaults.
 */
data class PaymentHistoryDataResponse(
    @SerializedName(value = "code", alternate = ["Code"]) val code: String = "",
    @SerializedName(value = "message", alternate = ["Message"]) val message: String = "",
    @SerializedName(value = "data", alternate = ["Data"]) val data: List<PaymentDataResponse> = emptyList()
)
