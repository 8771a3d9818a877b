/*
 * Sends the intent that hides the under-minimum-amount warning bottom sheet to the given action
 * handler.
 */
package secret

import com.oblavan.order.intents.OrderIntent

private class UnderMinimumWarningDismiss(
    private val onAction: (OrderIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(
            OrderIntent.HideUnderMinimumAmountWarningBottomSheet
        )
    }
}
