/*
 * A callback that passes the fixed NavigateToSearchLandingScreen intent to onNavigate each time it
 * runs.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

class NavigateToSearchLandingAction(private val onNavigate: (ProductDetailsIntent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onNavigate.invoke(ProductDetailsIntent.NavigateToSearchLandingScreen)
    }
}
