/*
 * A click handler that, on every call, passes onIntent an UpdateRemindMeThisOffer intent for the
 * captured product with false as its second argument.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.intents.OrderIntent

/**
 * Click callback that sends [OrderIntent.UpdateRemindMeThisOffer] for [product].
 */
internal class UpdateRemindMeAction(
    private val onIntent: (OrderIntent) -> Unit,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        onIntent(
            OrderIntent.UpdateRemindMeThisOffer(
                product,
                false,
            ),
        )
    }
}
