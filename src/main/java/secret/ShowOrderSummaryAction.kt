/*
 * Sets the shared expanded flag to true and then emits NavigateToOrderSummarySheet, so composables
 * that read the flag update alongside the navigation request.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.order.intents.OrderIntent

class ShowOrderSummaryAction(
    private val expanded: MutableState<Boolean>,
    private val onEvent: (OrderIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
        onEvent(OrderIntent.NavigateToOrderSummarySheet)
    }
}
