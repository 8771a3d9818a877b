/*
 * Turns a product tap into a navigation request to the product detail screen, carrying the stored
 * source screen and showReference set to true. Before navigating, it first records the Suggested
 * analytics section.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.pdp.intent.ProductDetailsIntent

private class NavigateToPdpLambda(
    val onIntent: (ProductDetailsIntent) -> Unit,
    val sourceScreen: String,
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        // Runs before the intent is sent, so the section is on the stack by the time navigation is
        // handled.
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Component.Suggested)
        with(onIntent) {
            invoke(
                ProductDetailsIntent.NavigateToPDPScreen(
                    product = product,
                    sourceScreen = sourceScreen,
                    showReference = true,
                ),
            )
        }
    }
}
