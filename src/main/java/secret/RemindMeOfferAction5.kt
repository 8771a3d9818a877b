/*
 * Each call wraps the stored product data in a remind-me-this-offer intent and passes it to the
 * callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.order.quickview.intent.QuickViewIntent

class RemindMeOfferAction5(
	private val onAction: Function1<QuickViewIntent.ShowRemindMeThisOffer, Unit>,
	private val data: ProductListResponseData
) : Function0<Unit> {
	override fun invoke() {
		onAction(QuickViewIntent.ShowRemindMeThisOffer(data))
	}
}
