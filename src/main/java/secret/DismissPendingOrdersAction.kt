/*
 * Callback with no arguments that sends the single dismiss-pending-orders-card intent to onAction
 * on every call.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class DismissPendingOrdersAction(
    private val onAction: (OrderIntent.DismissPendingOrdersCardNotification) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAction(OrderIntent.DismissPendingOrdersCardNotification)
    }
}
