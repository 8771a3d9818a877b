/*
 * Sends a ShowRemindMeThisOffer intent for the tapped product. The title state and the current
 * analytics section are read at call time, so the intent carries their latest values.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.offers.intents.OfferIntent

class RemindMeOfferLambda6(
    val onIntent: (OfferIntent) -> Unit,
    val titleState: MutableState<String>,
) : (Product) -> Unit {
    override fun invoke(p1: Product) {
        onIntent(OfferIntent.ShowRemindMeThisOffer(
            p1,
            titleState.value,
            AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
        ))
    }
}
