/*
 * Handles a product click in two steps. It pushes the analytics component onto
 * AnalyticsSectionStack, then sends NavigateToProductDetailsScreen with the product, three fixed
 * flags, and the product's event code and group rules.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent

class ProductDetailsNavigator constructor(private val analyticsComponent: AnalyticsSections.Component,private val onNavigate: Function1<OrderIntent?, Unit?>) : Function1 <Product,Unit?>{
     override operator fun invoke(product: Product) {
        // Pushed once per click, before navigating.
        AnalyticsSectionStack.add(analyticsComponent)
        // Both values pass through getValueOrEmpty before they are put into the intent.
        val groupRules = getValueOrEmpty(product.groupRules)
        val codEvent = getValueOrEmpty(product.codEvent)
        // Whatever onNavigate returns, including null, is discarded.
        onNavigate.invoke(
            OrderIntent.NavigateToProductDetailsScreen(
                product, true, false, false,
                codEvent,
                groupRules
            )
        )
    }
}
