/*
 * Carries a pending-order count and whether observers should act on it.
 */
package com.oblavan.order.digitalcatalog.navigation

data class PendingOrderStatus(val pendingOrdersQuantity: Int,
                              val shouldUpdate:Boolean=true
)
