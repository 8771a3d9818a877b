/*
 * Callback that forwards OrderIntent.ShowMultiBillingPopup to onIntent each time it runs.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class ShowBillingPopupAction(
    private val onIntent: (OrderIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(OrderIntent.ShowMultiBillingPopup)
    }
}
