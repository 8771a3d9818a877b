package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.offers.intents.OfferIntent

class AddToCartLambda4(val textState: MutableState<*>, val product: Product, val onIntent: (OfferIntent) -> Unit) : (Int, List<*>, () -> Unit) -> Unit {
    override fun invoke(quantity: Int, items: List<*>, onSuccess: () -> Unit) {
        // The section is read when the user adds to cart, not when this lambda is built, so it
        // matches the current stack.
        val currentAnalyticsSectionSinceLastRootSection = AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection()
        // textState must hold a String or null, otherwise the cast throws. onSuccess is wrapped
        // with id 15.
        this.onIntent.invoke(OfferIntent.AddToCart(this.product, quantity, true, currentAnalyticsSectionSinceLastRootSection, this.textState.value as String?, items, null, NetworkAddressFactoryImpl7(onSuccess, 15)))
    }
}
