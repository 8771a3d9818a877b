/*
 * Click action that sends the remind-me update for the captured product, always with false as the
 * flag.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.intent.HomeIntent

class RemindMeOfferAction9(
    private val onAction: (HomeIntent) -> Unit,
    private val product: Product
) : (() -> Unit) {
    override fun invoke() {
        onAction(HomeIntent.UpdateRemindMeThisOffer(product, false))
    }
}
