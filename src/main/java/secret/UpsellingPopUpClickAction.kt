/*
 * Click action that gives onClick a new UpsellingPopUpButtonClick intent with a fixed label on
 * every invocation.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class UpsellingPopUpClickAction(
    private val onClick: (OrderIntent.UpsellingPopUpButtonClick) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick(OrderIntent.UpsellingPopUpButtonClick("Modification upselling popup"))
    }
}
