/*
 * Immutable holder of four nullable values, any of which may be null.
 */
package com.oblavan.order.models.loyaltyprogram

data class GiftProductQuery (
    val campaignId: Int?,
    val campaigns: Int?,
    val programCode: String?,
    val newConsultant: Int?
)
