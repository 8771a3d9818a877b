/*
 * Turns a cart count change for a product into a search-landing cart intent and hands it to
 * onIntent: a count of zero or less becomes RemoveFromCart, and any positive count becomes
 * AddToCart. Both carry the current analytics section and wrap the caller's onSuccess in a
 * CartActionCallback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.core.logger.Logger
import com.oblavan.home.search.intent.SearchLandingIntent

class CartUpdateHandler(
    val onIntent: (SearchLandingIntent) -> Unit,
): (Product, Int, () -> Unit) -> Unit {
    override fun invoke(product: Product, count: Int, onSuccess: () -> Unit) {
        Logger.d(CartUpdateLogMessage(product, count, 1))
        // For example, a count of 0 or -1 takes the remove path, and a count of 1 takes the add
        // path.
        if (count <= 0) {
            SearchLandingIntent.RemoveFromCart(
                product,
                count,
                AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
                CartActionCallback(
                    onSuccess,
                    3
                ),
            ).also(onIntent)
        } else {
            onIntent(
                SearchLandingIntent.AddToCart(
                    product,
                    count,
                    false,
                    AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
                    null,
                    onSuccess = CartActionCallback(
                        onSuccess,
                        4
                    )
                )
            )
        }
    }
}
