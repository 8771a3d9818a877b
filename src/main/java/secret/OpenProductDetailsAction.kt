/*
 * Navigation action for a product in checkout search suggestions. It records three analytics
 * sections and then requests that product's details screen.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent

class OpenProductDetailsAction(
    private val onNavigate: (OrderIntent) -> Unit,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        // The sections are pushed before onNavigate runs, so the stack already holds all three
        // when the intent is handled.
        AnalyticsSectionStack.add(AnalyticsSections.Component.CheckoutSearch)
        AnalyticsSectionStack.add(AnalyticsSections.Component.CheckoutSearchSuggestion)
        AnalyticsSectionStack.add(AnalyticsSections.Component.Variable)
        onNavigate(OrderIntent.NavigateToProductDetailsScreen(product, false))
    }
}
