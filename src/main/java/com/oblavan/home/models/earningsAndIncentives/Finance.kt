package com.oblavan.home.models.earningsAndIncentives

import com.google.gson.annotations.SerializedName

/**
 * Earnings of the current order for the incentives card. orderLimitAmount is not sent by the
 * backend: the home screen fills it from ConsultoraUtils.maximumOrderAmount.
 */
data class Finance(
    @SerializedName(value = "sale")
    val sale: Sale = Sale(),
    @SerializedName(value = "maximumOrderAmount")
    val maximumOrderAmount: Double? = null,
    val orderLimitAmount: Double? = null
)

/**
 * The order amount, the earning it gives, the discount percentage reached and the amount missing
 * for the next discount level; amounts arrive as text.
 */
data class Sale(
    @SerializedName(value = "orderAmount")
    val sale: String = "",
    @SerializedName(value = "earnings")
    val earning: String = "",
    @SerializedName(value = "discountPercentage")
    val discount: Int = 0,
    @SerializedName(value = "nextLevelAmount")
    val saleNextLevel: String = ""
)
