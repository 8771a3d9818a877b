/*
 * A click callback that pushes analytics sections, then asks the handler to open the details
 * screen for the captured product.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent

class NavigateToProductDetailsAction(
    private val onNavigate: (OrderIntent) -> Unit,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        // The three sections are pushed in this fixed order before navigating; reordering them
        // changes the stack contents at navigation time.
        AnalyticsSectionStack.add(AnalyticsSections.Component.CheckoutSearch)
        AnalyticsSectionStack.add(AnalyticsSections.Component.Suggested)
        AnalyticsSectionStack.add(AnalyticsSections.Component.Variable)
        onNavigate.invoke(OrderIntent.NavigateToProductDetailsScreen(product, true))
    }
}
