/*
 * Envelope with capitalized keys Code, Message and Data, unlike the lowercase amount envelope. A
 * missing code or message stays empty.
 */
package com.oblavan.order.models.cashpayment

import com.google.gson.annotations.SerializedName

data class CashPaymentResponseData(
    @field:SerializedName("Code")
    val code: String = "",

    @field:SerializedName("Message")
    val message: String = "",

    @field:SerializedName("Data")
    val data: CashPaymentResponse? = null
)
