package secret

import com.oblavan.order.intents.OrderIntent

/** Sends the intent that opens the product list page. */
class NavigateToProductListAction(
    private val onNavigate: (OrderIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Sends the same intent on every call, with no arguments.
        onNavigate(OrderIntent.NavigateToProductListPage)
    }
}
