/*
 * When invoked, sends the close-upselling-reserve-pop-up intent to the given intent handler.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class CloseUpsellingPopUpAction2(
val onIntent: (OrderIntent) -> Unit
) : () -> Unit {
override fun invoke() {
    onIntent(OrderIntent.CloseUpsellingReservePopUp)
}
}
