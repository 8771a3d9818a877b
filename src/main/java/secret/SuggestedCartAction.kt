/*
 * Turns a quantity change on a suggested product into a search-landing intent. Each intent is
 * tagged with the current analytics section plus a suggested suffix.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.search.intent.SearchLandingIntent

class SuggestedCartAction(private val onIntent: (SearchLandingIntent) -> Unit, private val source: String) : (Product, Int, () -> Unit) -> Unit {

    override fun invoke(product: Product, quantity: Int, onSuccess : () -> Unit) {
        val finalSection = AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection+" :: sugerido"
        // A quantity of 0 or less goes to RemoveFromCart with that same quantity. For example, 3
        // instead yields AddToCart with isBuyNow false and no nested intent.
        if (quantity <= 0) {
            onIntent(SearchLandingIntent.RemoveFromCart(product, quantity,finalSection, SuggestedRemoveCallback(onIntent, product, source, onSuccess)))
        } else
            onIntent(
                SearchLandingIntent.AddToCart(
                    product, quantity, isBuyNow = false, analyticSection = finalSection, intent = null,
                    onSuccess = SuggestedAddCallback(onIntent, product, source, onSuccess)
                )
            )
    }
}
