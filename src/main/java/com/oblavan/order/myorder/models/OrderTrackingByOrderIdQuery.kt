/*
 * Holds an order id, order number and multi-order flag as one immutable value with value-based
 * equality.
 */
package com.oblavan.order.myorder.models

data class OrderTrackingByOrderIdQuery(
    val orderId: String,
    val orderNumber: String,
    val multiOrder: Boolean
)
