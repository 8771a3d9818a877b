/*
 * When invoked, sends the navigation intent for the stored route to the given handler.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

class NavigateToGanaMasAction(
    private val onNavigate: (ProductDetailsIntent) -> Unit,
    private val route: String,
) : Function0<Unit> {
    override fun invoke() {
        onNavigate(ProductDetailsIntent.NavigateToGanaMasScreen(route))
    }
}
