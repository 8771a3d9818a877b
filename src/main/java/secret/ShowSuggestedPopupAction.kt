/*
 * Asks for the suggested-cart popup to be shown by emitting a visibility intent with
 * suggestedCartVisibility set to true.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class ShowSuggestedPopupAction(
    private val onEvent: (OrderIntent.SuggestedAndUpsellingPopupVisibility) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OrderIntent.SuggestedAndUpsellingPopupVisibility(suggestedCartVisibility = true))
    }
}
