package secret

import com.oblavan.order.intents.OrderIntent

/**
 * Callback to close the upselling popup
 */
private class CloseUpsellingPopUpCallback(private val onClose: (OrderIntent) -> Unit) : () -> Unit {
    /**
     * Callback to invoke when the upselling popup should be closed
     */
    override fun invoke() {
        // Always sends the same close intent to the stored handler, whatever the state.
        onClose(OrderIntent.CloseModificationUpsellingPopUp)
    }
}
