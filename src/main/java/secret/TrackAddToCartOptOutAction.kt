/*
 * Turns a cart quantity into a TrackAddToCartOptOut intent for this order. The intent carries a
 * fixed label string and is passed to onAction.
 */
package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.order.intents.OrderIntent

class TrackAddToCartOptOutAction(
    private val onAction: (OrderIntent) -> Unit,
    private val order: OrderListItem
) : (Int) -> Unit {
    /**
     * qtyInCart is forwarded as given, with no range check.
     */
    override fun invoke(qtyInCart: Int) {
        onAction(
            OrderIntent.TrackAddToCartOptOut(
                order,
                "pedido :: oportunidad unica",
                qtyInCart
            )
        )
    }
}
