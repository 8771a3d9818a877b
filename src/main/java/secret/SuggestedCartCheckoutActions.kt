package secret

import androidx.compose.runtime.MutableState
import com.oblavan.order.intents.OrderIntent

/**
 * Add-to-cart of the suggested-cart section of the checkout: adds the chosen quantity of the
 * suggested product.
 */
class AddToCartClickAction(private val onIntent: (OrderIntent) -> Unit) : (Int) -> Unit {
    override fun invoke(count: Int) {
        onIntent(OrderIntent.AddToCartSuggestedCart(count, "pedido :: oportunidad unica"))
    }
}

/**
 * Close of the suggested-cart section of the checkout: collapses the section and reports the
 * close button.
 */
class CheckOutExpandAction(
    private val onIntent: (OrderIntent) -> Unit,
    private val isCheckOutExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isCheckOutExpanded.value = false
        onIntent(OrderIntent.TrackCloseButtonClicked("pedido :: oportunidad unica"))
    }
}
