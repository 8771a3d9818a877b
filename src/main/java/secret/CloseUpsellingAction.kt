package secret

import com.oblavan.order.intents.OrderIntent

/** Sends the intent that closes the upselling reserve pop-up. */
class CloseUpsellingAction(
    private val onAction: (OrderIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Sends the close intent with no arguments; every call sends it again.
        onAction(OrderIntent.CloseUpsellingReservePopUp)
    }
}
