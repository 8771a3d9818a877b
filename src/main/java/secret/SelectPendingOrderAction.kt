/*
 * Coroutine action that sets the selection flag of the pending order at index and recomputes
 * whether everything is selected. It stores the new state on the view model and then emits it.
 */
package secret

import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import kotlinx.coroutines.CoroutineScope

class SelectPendingOrderAction(
    private val viewModel: PendingOrdersViewModel,
    private val index: Int,
    private val isChecked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Only the entry at index is copied, so an out-of-range index changes nothing. Entries
        // without an order never block isEverythingSelected. A null list stays null, which makes
        // enabledSave true.
        val _updatePendingList =
            viewModel.pendingOrderData.pendingOrdersList?.mapIndexed { currentIndex, pendingOrder ->
                if (currentIndex == index) pendingOrder.copy(isSelected = isChecked)
                else pendingOrder
            }
        // Enabled when no order with content is left unselected
        val enabledSave = _updatePendingList?.firstOrNull { it.order != null && !it.isSelected } == null
        viewModel.pendingOrderData = viewModel.pendingOrderData.copy(
            pendingOrdersList = _updatePendingList,
            isEverythingSelected = enabledSave,
        )
        viewModel.emitPendingOrderContent(viewModel.pendingOrderData)
    }
}
