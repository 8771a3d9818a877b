/*
 * A zero-argument callback that sends the CloseUpsellingPopperPopUp intent to the onAction handler
 * it was given.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class CloseUpsellingPopupLambda(val onAction: (OrderIntent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        this.onAction(OrderIntent.CloseUpsellingPopperPopUp)
    }
}
