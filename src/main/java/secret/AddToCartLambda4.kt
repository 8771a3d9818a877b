/*
 * Turns a three-argument add-to-cart callback into an OfferIntent.AddToCart sent through onIntent.
 * The product and text state are captured at construction, and the call supplies the quantity,
 * selected options and success callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.offers.intents.OfferIntent

class AddToCartLambda4(val textState: MutableState<*>, val product: Product, val onIntent: (OfferIntent) -> Unit) : (Int, List<ProductCUVOpcion>, () -> Unit) -> Unit {
    override fun invoke(quantity: Int, items: List<ProductCUVOpcion>, onSuccess: () -> Unit) {
        // Read on each invocation rather than at construction, so the section matches the stack at
        // the moment the user acts.
        val currentAnalyticsSectionSinceLastRootSection = AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection()
        // textState must hold a String or null (sent as empty), otherwise the cast throws.
        // onSuccess is wrapped with id 15.
        this.onIntent.invoke(OfferIntent.AddToCart(this.product, quantity, true, currentAnalyticsSectionSinceLastRootSection, (this.textState.value as String?).orEmpty(), items.toMutableList(), "", IndexedInvoker(onSuccess, 15)))
    }
}
