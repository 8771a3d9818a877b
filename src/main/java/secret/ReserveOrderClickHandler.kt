/*
 * Handles the reserve click by first setting the shared boolean state to false and then sending
 * ReserveOrder to the callback.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.order.intents.OrderIntent

class ReserveOrderClickHandler(
    private val state: MutableState<Boolean>,
    private val callback: (OrderIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        callback(OrderIntent.ReserveOrder)
    }
}
