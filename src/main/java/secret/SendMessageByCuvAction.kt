/*
 * Wraps a cuv string in a SendMessageByCuvViewPopUpEvent intent and passes it to onIntent.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class SendMessageByCuvAction(private val onIntent: (OrderIntent) -> Unit) : (String) -> Unit {
    override fun invoke(cuv: String) = onIntent(OrderIntent.SendMessageByCuvViewPopUpEvent(cuv))
}
