/*
 * Turns a quantity plus success and error callbacks into a CheckoutAddToCart intent for one fixed
 * order item, then sends it through onIntent.
 */
package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.order.intents.OrderIntent

private class CheckoutAddToCartHandler(
    val onIntent: (OrderIntent) -> Unit,
    val item: OrderListItem
) :
    (Int, () -> Unit, () -> Unit) -> Unit {
    override fun invoke(
        productQuantity: Int,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // The boolean argument is always true here, and both callbacks pass through unchanged.
        onIntent(
            OrderIntent.CheckoutAddToCart(
                item,
                productQuantity,
                true,
                onSuccess,
                onError
            )
        )
    }
}
