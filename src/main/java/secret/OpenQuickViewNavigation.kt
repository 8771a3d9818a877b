/*
 * Turns a quick-view intent into the effect that opens the quick-view screen with its order item,
 * order id and index.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect

class OpenQuickViewNavigation(private val intent: OrderIntent) : () -> Any {
    override fun invoke(): Any {
        // Any other OrderIntent subtype makes this cast throw ClassCastException.
        val quickViewIntent = intent as OrderIntent.NavigateToQuickViewScreen
        return OrderNavEffect.OpenQuickViewScreen(quickViewIntent.orderListItem, quickViewIntent.pedidoId, quickViewIntent.index)
    }
}
