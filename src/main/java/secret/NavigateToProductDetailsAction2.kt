/*
 * Records the checkout search context, then asks onNavigate to open the product's details, marked
 * as coming from checkout.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent

class NavigateToProductDetailsAction2(private val onNavigate: (OrderIntent) -> Unit, private val product: Product) : () -> Unit {
    override fun invoke() {
        // The sections are pushed in order, CheckoutSearch then CheckoutSearchSuggestion, so both
        // are on the stack before onNavigate runs.
        AnalyticsSectionStack.apply {
            add(AnalyticsSections.Component.CheckoutSearch)
            add(AnalyticsSections.Component.CheckoutSearchSuggestion)
        }
        onNavigate(OrderIntent.NavigateToProductDetailsScreen(product = product, isFromCheckout = true))
    }
}
