/*
 * Defines the user actions the pending-orders screen can send as one sealed type: fetching orders,
 * selecting or changing quantity by index, approving or rejecting, dialog control, opening chat
 * and an analytics event.
 */
package com.oblavan.order.digitalcatalog.intent

import com.oblavan.core.base.UserIntent

sealed class PendingOrdersIntent : UserIntent {
    data class ApproveOder(val isOrderReserved: Boolean, val deviceID: String) : PendingOrdersIntent()
    data object FetchPendingOrders : PendingOrdersIntent()
    data class UpdateOrderQuantity(val index: Int, val quantity: Int) : PendingOrdersIntent()
    data class SelectOrder(val index: Int, val selected: Boolean) : PendingOrdersIntent()

    data class ToggleSelection(val selected: Boolean) : PendingOrdersIntent()
    data class RejectOder(val reason: String) : PendingOrdersIntent()
    data class ShowRejectOderDialog(val show: Boolean) : PendingOrdersIntent()
    data object DismissDialog : PendingOrdersIntent()
    /**
     * phone may be null here, but PendingOrdersNavEffect.OpenWhatsAppChat needs a non-null String,
     * so a null has to be handled first.
     */
    data class OpenChat(val phone: String?) : PendingOrdersIntent()

    data class RejectDialogAnalytic(val selectedContent: String) : PendingOrdersIntent()
}
