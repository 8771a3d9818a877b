/*
 * Click callback that forwards OfferIntent.NavigateToPedido to onIntent.
 */
package secret

import com.oblavan.offers.intents.OfferIntent

class NavigateToOrderLambda(private val onIntent: (OfferIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(OfferIntent.NavigateToPedido)
    }
}
