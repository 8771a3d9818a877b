/*
 * Adapts a quick view intent handler into a product callback, sending each product as a confirmed
 * remind-me update.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.quickview.intent.QuickViewIntent

class RemindMeProductHandler(
    private val handler: (QuickViewIntent.UpdateRemindMeThisOfferProduct) -> Unit
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        handler.invoke(QuickViewIntent.UpdateRemindMeThisOfferProduct(product, isConfirmation = true))
    }
}
