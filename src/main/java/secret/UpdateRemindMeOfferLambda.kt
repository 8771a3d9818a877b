/*
 * No-argument callback that sends UpdateRemindMeThisOfferProduct with null and false to the
 * supplied intent handler.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent

class UpdateRemindMeOfferLambda(
    private val onIntent: (QuickViewIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(QuickViewIntent.UpdateRemindMeThisOfferProduct(null, false))
    }
}
