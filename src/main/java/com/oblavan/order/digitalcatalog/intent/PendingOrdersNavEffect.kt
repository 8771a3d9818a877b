/*
 * Lists the navigation results the screen can emit: checkout, a chat by phone number, or going
 * back with a pending-order count.
 */
package com.oblavan.order.digitalcatalog.intent

import com.oblavan.core.base.NavEffect

sealed class PendingOrdersNavEffect : NavEffect {
    data object OpenCheckOut : PendingOrdersNavEffect()
    data class OpenWhatsAppChat(val phone: String) : PendingOrdersNavEffect()
    data class OpenPreviousScreen(val pendingOrdersAmount: Int) : PendingOrdersNavEffect()
}
