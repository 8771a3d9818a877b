/*
 * Gson reads the amount figures into this model from the keys total, debt, delivery and discount.
 * Each field starts as null and stays mutable.
 */
package com.oblavan.order.models.cashpayment

import com.google.gson.annotations.SerializedName

data class CashPaymentAmountResponse(
    @field:SerializedName("total")
    var total: Double? = null,

    @field:SerializedName("debt")
    var debt: Double? = null,

    @field:SerializedName("delivery")
    var delivery: Double? = null,

    @field:SerializedName("discount")
    var discount: Double? = null
)
