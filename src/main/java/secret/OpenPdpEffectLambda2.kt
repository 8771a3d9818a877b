/*
 * Builds the navigation effect that opens the product detail screen, copying fields from the
 * intent and adding a fixed screen label.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.intents.OrderNavEffect

internal class OpenPdpEffectLambda2(
    private val intent: OrderIntent
) : () -> OrderNavEffect.OpenPDPScreen {
    /**
     * Throws ClassCastException for any other OrderIntent subtype.
     */
    override fun invoke(): OrderNavEffect.OpenPDPScreen = with(receiver = (intent as OrderIntent.NavigateToProductDetailsScreen)) {
        OrderNavEffect.OpenPDPScreen(
            product,
            "pedido :: venta_1 :: pdp",
            isSimilarOfferClicked,
            isSuggestedReplacement,
            isFromCheckout,
            groupRules,
            codeEvents
        )
    }
}
