/*
 * Bundles three nullable parameters, any of which may be null.
 */
package com.oblavan.order.models

data class UpsellingConfigurationQuery(
    val campaignId: Int?,
    val symbol: String?,
    val orderId: String?
)
