/*
 * Turns a product quantity into an order intent passed to onIntent, choosing the add or the remove
 * intent by the sign of the quantity.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent

/**
 * Sends a Gana add-to-cart intent for a positive quantity and a remove-from-cart intent otherwise;
 * [onSuccess] runs when the cart call succeeds.
 */
internal class CartActionHandler(
    private val component: AnalyticsSections.Component,
    private val onIntent: (OrderIntent) -> Unit
) : (Product, Int, () -> Unit) -> Unit {
    override fun invoke(product: Product, quantity: Int, onSuccess: () -> Unit) {
        // Zero and negative quantities both take this branch; for example, quantity 0 sends
        // GanaRemoveFromCart with 0, while quantity 2 sends GanaAddToCart with 2.
        if (quantity <= 0) {
            onIntent(
                OrderIntent.GanaRemoveFromCart(
                    product,
                    quantity,
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(component),
                    onSuccess = { onSuccess() }
                )
            )
        } else {
            // The add intent passes false and no options; both branches tag the intent with the
            // component's suffixed analytics section and wrap onSuccess.
            onIntent(
                OrderIntent.GanaAddToCart(
                    product,
                    quantity,
                    false,
                    AnalyticsSectionStack.getAnalyticSectionWithSuffix(component),
                    listOfOptions = null,
                    onSuccess = { onSuccess() }
                )
            )
        }
    }
}
