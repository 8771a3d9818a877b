/*
 * Wraps the amount figures with a code and message under lowercase keys. Absent keys keep their
 * defaults, because every parameter has one.
 */
package com.oblavan.order.models.cashpayment

import com.google.gson.annotations.SerializedName

data class CashPaymentAmountResponseData(
    @field:SerializedName("code")
    val code: String = "",

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("data")
    val data: CashPaymentAmountResponse? = null
)
