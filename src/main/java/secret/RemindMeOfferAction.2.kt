/*
 * Callback that, on every call, sends an UpdateRemindMeThisOffer intent for the stored product
 * with the flag true.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.intent.HomeIntent

class RemindMeOfferAction(private val onAction: (HomeIntent) -> Unit, val product: Product) : Function0<Unit>  {
    override fun invoke(): Unit {
        onAction.invoke(HomeIntent.UpdateRemindMeThisOffer(product, true))
    }

}
