/*
 * Zero-argument callback that sends NavigateToPedidoScreen to the given product-details intent
 * handler on every call.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

class NavigateToOrderAction(
    private val onNavigate: Function1<ProductDetailsIntent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onNavigate.invoke(ProductDetailsIntent.NavigateToPedidoScreen)
    }
}
