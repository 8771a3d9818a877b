/*
 * Click action that sends the order screen's navigate-to-product-list intent to the given
 * callback.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class NavigateToProductListAction2(
    private val onIntent: (OrderIntent) -> Unit,
) : (() -> Unit) {
    override fun invoke() {
        onIntent(OrderIntent.NavigateToProductListPage)
    }
}
