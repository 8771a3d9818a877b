/*
 * Forwards an add-gift-to-cart intent to the view model, along with an analytics callback built
 * from the same intent.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel

class AddGiftProductToCartCollector(
    private val viewModel: OrderViewModel,
    private val intent: OrderIntent
) {
    suspend operator fun invoke() {
        // The intent must be an AddGiftProductToCart, because any other subtype makes these casts
        // throw.
        viewModel.addGiftProduct(
            (intent as OrderIntent.AddGiftProductToCart).product,
            (intent as OrderIntent.AddGiftProductToCart).eventSection,
            GiftProductAnalyticsLambda(intent, viewModel)
        )
    }
}
