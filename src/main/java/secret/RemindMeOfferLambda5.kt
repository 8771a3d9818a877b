/*
 * Click callback that sends, through the stored update function, an UpdateRemindMeThisOffer intent
 * for the stored product with the flag false.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.order.quickview.intent.QuickViewIntent

class RemindMeOfferLambda5(
    private val onUpdate: (QuickViewIntent.UpdateRemindMeThisOffer) -> Unit,
    private val productData: ProductListResponseData,
) : () -> Unit {
    override fun invoke() {
        onUpdate(QuickViewIntent.UpdateRemindMeThisOffer(productData, false))
    }
}
