/*
 * Groups order and campaign details into one immutable value, all nullable strings except the
 * integer event code.
 */
package com.oblavan.order.myorder.models

/**
 * Every field defaults to null, so callers can set any subset by name, and a no-argument instance
 * has every field null.
 */
data class PreviousCampaignCombinedData(
    val campaign : String? = null,
    val campaignForDisplay: String? = null,
    val state: String? = null,
    val eventCode: Int? = null,
    val orderNumber: String? = null,
    val orderId: String? = null,
    val total: String? = null,
    val billingDate: String? = null,
    val quantity: String? = null,
    val shippingAmount: String? = null,
    val documentaryUrl: String? = null,
    val date: String? = null,
    val time: String? = null
)
