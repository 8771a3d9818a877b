/*
 * Sends a navigation intent to the product detail screen for one product, marked as not coming
 * from a similar offer.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.offers.intents.OfferIntent

class NavigateToPdpAction(
    val sourceState: MutableState<String>,
    val product: Product,
    val onNavigate: (OfferIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The section and the origin are read on each click, so values changed after construction
        // are used.
        onNavigate(
            OfferIntent.NavigateToPDPScreen(
                product = product,
                eventSection = AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection(),
                eventCodeOrigenPedido = sourceState.value,
                isSimilarOfferClicked = false
            )
        )
    }
}
