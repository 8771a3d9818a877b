/*
 * Click action that asks the offers screen to open a product detail page for the given product. It
 * passes the current analytics section path and the screen name, and marks the click as coming
 * from similar offers.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.offers.intents.OfferIntent

class NavigateToPdpAction3(
    private val screenName: MutableState<Any?>,
    private val product: Product,
    private val onIntent: (OfferIntent) -> Unit,
) :
    (() -> Unit) {
    override fun invoke() {
        // screenName is read at click time, not at construction, and must hold a non-null String
        // or the cast throws.
        onIntent(
            OfferIntent.NavigateToPDPScreen(
                product, AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection(),
                screenName.value as String, isSimilarOfferClicked = true
            )
        )
    }
}
