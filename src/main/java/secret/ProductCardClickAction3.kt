/*
 * Handles a tap on a suggested product card in three steps. It records the Suggested analytics
 * section, sends a card analytics intent, and then sends a navigation intent to the product
 * details screen.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.search.intent.SearchLandingIntent

/** Tracks a click on a suggested product card and opens its details screen. */
class ProductCardClickAction3(
    private val onNavigate: (SearchLandingIntent) -> Unit,
    private val product: Product,
    private val source: String,
) : () -> Unit {
    override fun invoke() {
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Component.Suggested)
        // The section is read after the push, so the analytics intent carries whatever the stack
        // reports once Suggested has been considered.
        val section = AnalyticsSectionStack.getCurrentAnalyticsSection()
        onNavigate(SearchLandingIntent.CardAnalytics(product = product, eventSection = section))
        // The analytics intent is always sent before navigation, both through the same onNavigate
        // callback; navigation uses a fixed origin label together with the given source.
        onNavigate(
            SearchLandingIntent.NavigateToProductDetailsScreen(
                product,
                "mini_slp :: pdp",
                source,
                false,
                true,
            )
        )
    }
}
