package com.oblavan.common.model.multibilling

/**
 * Query of GET api/v1.2/Pedido/MultiBilling/Dates. Callers pass the values positionally, in this
 * order.
 */
data class MultiBillingDatesQuery(
    val campaign: Int,
    val levelCaminoBrillante: Int,
    val codeSegmentRolling: String,
    val billingEndDate: String,
    val billingStartDate: String,
    val appVersion: Int
)
