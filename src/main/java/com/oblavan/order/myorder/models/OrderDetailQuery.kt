/*
 * Holds a campaign id, a requested state and an order id as three non-null Ints.
 */
package com.oblavan.order.myorder.models

data class OrderDetailQuery(val campaignId: Int, val requestedState: Int, val orderId: Int)
