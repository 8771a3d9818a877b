/*
 * A no-argument callback that sends the hide-reminder intent to the given handler.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class HideReminderAction(private val onIntent: (OrderIntent) -> Unit) : () -> Unit {
    override operator fun invoke() {
        onIntent(OrderIntent.HideReminderVisibility)
    }
}
