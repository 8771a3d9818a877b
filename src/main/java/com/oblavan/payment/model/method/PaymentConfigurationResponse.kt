/*
 * Gson-mapped envelope for a payment configuration reply, read from capitalized JSON keys Code,
 * Message and Data.
 */
package com.oblavan.payment.model.method

import com.google.gson.annotations.SerializedName

data class PaymentConfigurationResponse(
    @SerializedName("Code")
    val code: String = "",

    @SerializedName("Message")
    val message: String = "",

    @SerializedName("Data")
    val data: DataPagoConfigEntity = DataPagoConfigEntity(),
)
