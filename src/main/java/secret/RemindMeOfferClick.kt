/*
 * Click handler that sends an intent marking the given product's remind-me offer, with the flag
 * always true.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.order.quickview.intent.QuickViewIntent

class RemindMeOfferClick(
  private val onOffer: Function1<QuickViewIntent, Unit>,
  private val product: ProductListResponseData,
) : Function0<Unit> {
  override fun invoke() {
    onOffer(QuickViewIntent.UpdateRemindMeThisOffer(product, true))
  }
}
