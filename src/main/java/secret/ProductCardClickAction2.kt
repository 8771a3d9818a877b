/*
 * Sends two intents through the same onClick callback, in order: card analytics first, then
 * navigation to product details.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.search.intent.SearchLandingIntent

/**
 * Product card click: reports card analytics for the current analytics section, then
 * navigates to the product details screen.
 */
class ProductCardClickAction2(
    private val onClick: (SearchLandingIntent) -> Unit,
    private val product: Product,
    private val screenSource: String
) : () -> Unit {

    override fun invoke() {
        // Read on each click rather than at construction, so it reflects the analytics section
        // stack at the moment of the tap.
        val analyticsData = AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection
        val cardAnalytics = SearchLandingIntent.CardAnalytics(
            product,
            analyticsData
        )
        onClick(cardAnalytics)
        // Navigation always follows the analytics intent.
        onClick(
            SearchLandingIntent.NavigateToProductDetailsScreen(
                product,
                "mini_slp :: pdp",
                screenSource,
                false
            )
        )
    }
}
