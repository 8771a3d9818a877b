/*
 * Flat record of one client's pending order: contact details, state, campaign, brand and a
 * BigDecimal total.
 */
package com.oblavan.order.digitalcatalog.model

import java.math.BigDecimal

/**
 * Every property is nullable with a null default, so any subset may be set and readers must
 * null-check each value.
 */
data class PendingOrdersByClient(
    val id: String? = null,
    val orderId: String? = null,
    val client: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val clientMessage: String? = null,
    val read: Int? = null,
    val state: String? = null,
    val iterationNumber: Int? = null,
    val ubigeoCode: String? = null,
    val campaign: String? = null,
    val brandId: Int? = null,
    val requestDate: String? = null,
    val modifyDate: String? = null,
    val contactWayFlag: String? = null,
    val contactWay: String? = null,
    val totalPrice: BigDecimal? = null,
    val brand: String? = null
)
