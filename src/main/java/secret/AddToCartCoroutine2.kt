/*
 * Starts an add-to-cart request for a product. It turns loading on in the order view model and
 * measures how far the requested quantity is from the quantity already in the product's order
 * detail. It then hands both values, the caller's flags and three callback objects built around
 * the view model to the view model's add-to-cart use case.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.order.viewmodels.OrderViewModel
import kotlin.math.abs

suspend fun AddToCartCoroutine2(
    quantity: Int,
    product: Product,
    orderViewModel: OrderViewModel,
    source: String,
    tag: String,
    refProducts: List<Product>?,
    onAddToCartCompletion: (Any?) -> Unit,
    isCheckoutCarousels: Boolean,
    isTrackingEventNeeded: Boolean,
) {
    orderViewModel.setLoading(true)
    val addToCartCaseUseCase = orderViewModel.addToCartCaseUseCase
    val productQuantity = CommonExtensions.getValueOrZero(product.pedidoDetalle?.cantidad)
    // Only the size of the change survives, so going from 3 to 5 units and from 5 to 3 units both
    // give 2; the direction has to come from quantity itself.
    val diff = abs(quantity - productQuantity)
    addToCartCaseUseCase.addProductToCart(
        product,
        quantity,
        diff,
        source,
        isCheckoutCarousels,
        false,
        false,
        refProducts,
        null,
        false,
        tag,
        OrderViewModelCallbackLambda(23, orderViewModel, onAddToCartCompletion),
        OrderViewModelActionLambda(orderViewModel, 0),
        OrderViewModelActionLambda(orderViewModel, 1),
        isTrackingEventNeeded,
    )
}
