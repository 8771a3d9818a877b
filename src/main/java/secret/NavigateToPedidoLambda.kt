/*
 * Click callback that sends the argument-free NavigateToPedidoScreen intent to the product-details
 * intent handler.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

class NavigateToPedidoLambda(
    private val onIntent: (ProductDetailsIntent) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        onIntent(ProductDetailsIntent.NavigateToPedidoScreen)
    }
}
