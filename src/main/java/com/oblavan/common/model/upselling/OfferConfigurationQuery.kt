/*
 * Groups an optional campaign id, symbol and order id into one query value.
 */
package com.oblavan.common.model.upselling

data class OfferConfigurationQuery(
    val campaignId: Int?,
    val symbol: String?,
    val orderId: Int?
)
