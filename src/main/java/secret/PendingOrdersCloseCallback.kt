/*
 * Callback that sends the pending-orders close-dialog intent to the given handler each time it
 * runs.
 */
package secret

import com.oblavan.order.intents.OrderIntent

/** Sends [OrderIntent.PendingOrdersCloseDialog] through [on]. */
internal class PendingOrdersCloseCallback(private val on: (OrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        on(OrderIntent.PendingOrdersCloseDialog)
    }
}
