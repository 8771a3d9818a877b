/*
 * A no-argument callable that pushes a screen entry onto the analytics section stack and then
 * sends the navigate-to-product-listing intent, in that order.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.intent.HomeIntent

class NavigateToProductListingAction(
    private val onIntent: (HomeIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        AnalyticsSectionStack.add(AnalyticsSections.Screen.Gana(true))
        onIntent(HomeIntent.NavigateToProductListingPage)
    }
}
