/*
 * A no-argument callback that sends the close-upselling-notification intent to the given handler.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class CloseUpsellingNotificationAction(
    private val onIntent: (OrderIntent) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onIntent(OrderIntent.CloseUpsellingNotification)
    }
}
