package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.intent.HomeIntent

/**
 * Confirms the reminder for the product picked in the out-of-stock selector: sends
 * UpdateRemindMeThisOffer with the product and true.
 */
class RemindMeOfferLambda7(
    private val onAction: (HomeIntent) -> Unit
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        onAction(HomeIntent.UpdateRemindMeThisOffer(product, true))
    }
}
