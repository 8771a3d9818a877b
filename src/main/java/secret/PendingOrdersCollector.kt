package secret

import com.oblavan.core.utils.DataStatus
import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent
import com.oblavan.order.digitalcatalog.model.PendingOrderData
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Purpose: Collects pending orders. On success stores them, emits the content and turns
 * selection on; otherwise emits the fallback view state.
 *
 * @see [com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel]
 */
class PendingOrdersCollector(private val viewModel: PendingOrdersViewModel) : FlowCollector<PendingOrderData> {
    override suspend fun emit(value: PendingOrderData) {
        if (value.status == DataStatus.Success) {
            // toMutableList makes a new list, so later edits to the stored data leave the
            // response's list untouched.
            viewModel.pendingOrderData = viewModel.pendingOrderData.copy(
                value.successResponseModel.toMutableList(),
            )
            // The data is stored first, so both this emit and the selection intent see the new
            // orders.
            viewModel.emitPendingOrderContent(viewModel.pendingOrderData)
            viewModel.handleIntent(PendingOrdersIntent.ToggleSelection(true))
        } else {
            // Any status other than Success, not only errors, shows the offline state.
            viewModel.emitViewState(OfflineViewStateReducer)
        }
    }
}
