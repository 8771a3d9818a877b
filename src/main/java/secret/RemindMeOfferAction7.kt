/*
 * On each invocation, wraps the given product in OrderIntent.ShowRemindMeThisOffer and passes it
 * to the intent callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.intents.OrderIntent

class RemindMeOfferAction7(private val onIntent: (OrderIntent) -> Unit) : (Product) -> Unit {
    override fun invoke(product: Product) =
        onIntent(OrderIntent.ShowRemindMeThisOffer(product))
}
