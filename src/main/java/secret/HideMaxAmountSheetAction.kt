/*
 * Closes the max amount bottom sheet by sending a visibility intent with false.
 */
package secret

import com.oblavan.order.intents.OrderIntent

private class HideMaxAmountSheetAction(val onIntent: (OrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(OrderIntent.ChangeMaxAmountBottomSheetVisibility(false))
    }
}
