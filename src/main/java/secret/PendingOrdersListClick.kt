/*
 * Click callback that forwards the fixed PendingOrdersShowList intent to the supplied intent
 * handler.
 */
package secret

import com.oblavan.order.intents.OrderIntent

internal class PendingOrdersListClick(
    private val onIntent: (OrderIntent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onIntent.invoke(OrderIntent.PendingOrdersShowList)
    }
}
