/*
 * Pairs optional client and order data with an id (-1 when unset) and a mutable selection flag.
 */
package com.oblavan.order.digitalcatalog.model

data class PendingOrder(
    val id: Int = -1,
    val client: PendingOrdersByClient? = null,
    val order: PendingOrderDetail? = null,
    var isSelected: Boolean = false
)
