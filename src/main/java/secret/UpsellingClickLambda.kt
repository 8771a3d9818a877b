/*
 * A no-argument click handler that sends OrderIntent.UpsellingNotificationClick to onIntent every
 * time it runs.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class UpsellingClickLambda(private val onIntent : (OrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(OrderIntent.UpsellingNotificationClick)
    }
}
