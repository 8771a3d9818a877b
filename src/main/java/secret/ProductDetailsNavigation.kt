package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.intents.OrderIntent

/**
 * Product callback that pushes the analytics section and navigates to the product details
 * screen, passing the selected [Product]'s group rules and COD event in
 * [OrderIntent.NavigateToProductDetailsScreen].
 *
 * @property section The analytics section pushed on click.
 * @property onProductSelected Callback to handle the navigation intent.
 */
class ProductDetailsNavigation(
    private val section: AnalyticsSections.Component,
    private val onProductSelected: (OrderIntent) -> Unit
) : (Product) -> Unit {
/**
 * Invokes product details navigation.
 *
 * @param product The selected product.
 */
    override fun invoke(product: Product) {
        // The section is pushed before the intent is dispatched, so it is already on the stack
        // when navigation runs.
        AnalyticsSectionStack.add(section)
        val groupRules = product.groupRules.getValueOrEmpty()
        val codEvent = product.codEvent.getValueOrEmpty()
        // Reviews are hidden on this path, because shouldShowReviews is fixed to false for every
        // product.
        onProductSelected(
            OrderIntent.NavigateToProductDetailsScreen(
                product = product,
                isSimilarOfferClicked = false,
                codeEvents = codEvent,
                groupRules = groupRules
            )
        )
    }
}
