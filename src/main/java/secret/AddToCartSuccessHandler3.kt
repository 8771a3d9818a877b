package secret

import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel

/**
 * Add-to-cart success callback: invokes the intent's onSuccess callback, if any, and
 * refreshes the upselling notification data for the added product.
 */
class AddToCartSuccessHandler3(
    private val intent: OrderIntent,
    private val model: OrderViewModel
) : (ATCSuccessModel) -> Unit {
    /**
     * The cast throws unless intent is OrderIntent.CheckoutAddToCart. onSuccess runs before the
     * upselling refresh, which gets the added product's code as text.
     */
    override fun invoke(atcSuccessModel: ATCSuccessModel) {
        (intent as OrderIntent.CheckoutAddToCart).onSuccess?.invoke()
        model.getUpsellingNotificationDataOnProductModification(
            model.getValueForOrderReservedAtLeastOnce(),
            atcSuccessModel.code.toString(),
            true,
            true
        )
    }
}
