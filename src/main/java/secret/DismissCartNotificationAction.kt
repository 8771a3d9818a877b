/*
 * Sends the dismiss-suggested-cart-notification intent to the supplied handler on each call.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class DismissCartNotificationAction(val onIntent: (OrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(OrderIntent.DismissSuggestedCartNotification)
    }
}
