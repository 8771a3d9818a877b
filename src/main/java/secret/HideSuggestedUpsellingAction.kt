/*
 * Callback that sends an intent setting the visibility of the suggested and upselling popup to
 * false.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class HideSuggestedUpsellingAction(private val onIntent: (OrderIntent) -> Unit) : Function0<Unit> {

        override fun invoke() {
            onIntent(OrderIntent.SuggestedAndUpsellingPopupVisibility(false))
        }
    }
