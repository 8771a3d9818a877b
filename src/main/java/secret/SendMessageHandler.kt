/*
 * A string callback that passes each value to onIntent wrapped in
 * OrderIntent.SendMessageByCuvViewPopUpEvent.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class SendMessageHandler(
    private val onIntent: (OrderIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onIntent(OrderIntent.SendMessageByCuvViewPopUpEvent(it))
    }
}
