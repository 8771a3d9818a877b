/*
 * Adds a product to the cart as a three-argument function object. It may first stamp an origin
 * code onto the product, then sends one GanaAddToCart intent. That intent carries the
 * checkout-search analytics section, the selected tono option and a ResetOrderSearchAction
 * wrapping the success callback.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.getProductCUVOption
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel

class AddToCartLambda7(
    val screenData: OrderScreenDataModel,
    val onIntent: (OrderIntent) -> Unit,
    val selectedTono: MutableState<Tono?>,
    val focusManager: FocusManager,
) : (Product, Int, () -> Unit) -> Unit {

    override fun invoke(product: Product, quantity: Int, onSuccess: () -> Unit) {
        // This changes the passed product in place. It runs only when the screen has a
        // message-by-CUV text and the product has no origin yet, so an existing origin is never
        // overwritten.
        if (screenData.messageByCuv.length > 0 && product.origenPedidoWeb.length == 0) {
            product.origenPedidoWeb = "7029926"
        }
        // The selected tono is read at call time, and a null selection sends a null option.
        onIntent.invoke(OrderIntent.GanaAddToCart(product, quantity, true, AnalyticsSectionStack.getAnalyticSectionWithSuffix(AnalyticsSections.Component.CheckoutSearch), null, selectedTono.value?.let { getProductCUVOption(it) }, true, ResetOrderSearchAction(onSuccess, screenData, focusManager, onIntent)))
    }
}
