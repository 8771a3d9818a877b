package secret

import com.oblavan.order.intents.OrderIntent

/**
 * Action to close the upselling popup
 */
private class CloseUpsellingPopUpAction(private val onClose: (OrderIntent) -> Unit) : () -> Unit {
    /**
     * Sends the fixed close intent to the handler given at construction.
     */
    override fun invoke() {
        onClose(OrderIntent.CloseModificationUpsellingPopUp)
    }
}
