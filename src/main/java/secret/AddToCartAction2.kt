/*
 * Adapts an add-to-cart callback into a function of quantity, sources and success callback,
 * turning each call into one GanaAddToCart intent that carries the product and a result callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel

private class AddToCartAction2(
    private val onAddToCart: (OrderIntent.GanaAddToCart) -> Unit,
    private val product: Product,
    private val viewModel: OrderViewModel,
    private val screenData: OrderScreenDataModel
) : (Int, List<App>, () -> Unit) -> Unit {
    override fun invoke(quantity: Int, sources: List<App>, onSuccess: () -> Unit) {
        // The flag and label arguments are fixed, so they are the same on every call; only
        // quantity, sources and onSuccess vary.
        val event = OrderIntent.GanaAddToCart(
            product,
            quantity,
            true,
            "pedido :: digitado :: sugerido",
            "pedido :: digitado :: sugerido :: variable",
            sources,
            false,
            AddToCartCallback(product, viewModel, screenData, onSuccess)
        )
        onAddToCart(event)
    }
}
