/*
 * Holds pending-order UI state: the order list, a select-all flag and a reject-dialog flag.
 */
package com.oblavan.order.digitalcatalog.model

data class PendingOrderDataModel(
    val pendingOrdersList: List<PendingOrder>? = null,
    val isEverythingSelected: Boolean = false,
    val showRejectDialog: Boolean = false,
)
