/*
 * Click action that records orderByData as the selected option in shared Compose state, then
 * reports it to onOrderBySelect.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.orderby.OrderByData

class OrderBySelectAction(
    private val selectedOrderByState: MutableState<OrderByData?>,
    private val orderByData: OrderByData,
    private val onOrderBySelect: (OrderByData) -> Unit,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        selectedOrderByState.value = orderByData
        // The value was just set to a non-null object, so the callback receives orderByData
        // itself.
        selectedOrderByState.value?.let {
            onOrderBySelect(it)
        }
    }
}
