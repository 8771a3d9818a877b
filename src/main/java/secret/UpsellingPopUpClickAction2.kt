/*
 * Click handler that sends an UpsellingPopUpButtonClick intent, with a fixed label, to the
 * upselling intent callback.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class UpsellingPopUpClickAction2(
    private val onUpsellingIntent: (OrderIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onUpsellingIntent(
            OrderIntent.UpsellingPopUpButtonClick(
                "upselling reached popup"
            )
        )
    }
}
