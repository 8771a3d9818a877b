/*
 * Shares the latest pending-order count through one process-wide StateFlow, which publish
 * overwrites.
 */
package com.oblavan.order.digitalcatalog.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object PendingOrderChannel {
    /**
     * Starts with shouldUpdate false, so observers can tell this initial value from any published
     * one.
     */
    private val statusFlow: MutableStateFlow<PendingOrderStatus> =
        MutableStateFlow(PendingOrderStatus(-999, false))

    fun observer(): StateFlow<PendingOrderStatus> = statusFlow

    fun publish(pendingOrders: Int) {
        val data = PendingOrderStatus(pendingOrders, true)
        statusFlow.value = data
    }
}
