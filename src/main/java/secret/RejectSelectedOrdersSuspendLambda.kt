/*
 * Collects the order details of selected pending orders and the distinct clients they belong to.
 * If nothing is selected, it emits a no-selection error. Otherwise it passes both lists and
 * filterKey to the use case's reject call and collects the resulting flow with
 * ApproveResponseCollector. The state's list is read twice, so each pass sees whatever list the
 * state holds at that read.
 */
package secret

import com.oblavan.order.digitalcatalog.model.PendingOrderDetail
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel

import kotlinx.coroutines.CoroutineScope

/** Rejects the selected pending orders for their distinct clients, or reports that nothing is selected. */
class RejectSelectedOrdersSuspendLambda(
    val viewModel: PendingOrdersViewModel,
    val filterKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pendingOrdersList = viewModel.pendingOrdersState.pendingOrdersList

        val pendingOrderDetailList = mutableListOf<PendingOrderDetail>()
        pendingOrdersList?.forEach { pendingOrder ->
            if (pendingOrder.isSelected) {
                // A selected entry with a null order adds nothing, so it is neither rejected nor
                // counted by the emptiness check below.
                pendingOrder.order?.let { pendingOrderDetailList.add(it) }
            }
        }

        val clientList = viewModel.pendingOrdersState.pendingOrdersList
            ?.filter { pendingOrder ->
                pendingOrderDetailList.any { detail ->
                    val orderClientId = pendingOrder.client?.id.orEmpty()
                    // A client is kept when its id matches the clientId of any selected detail,
                    // whether or not its own entry is selected.
                    orderClientId == detail.clientId
                }
            }
            ?.mapNotNull { it.client }
            ?.distinctBy { it.id }
            ?: emptyList()

        // This check runs after clientList is built; with no selection the use case is never
        // called.
        if (pendingOrderDetailList.isEmpty()) {
            viewModel.emitNoSelectionError()
            return
        }

        viewModel.pendingOrdersUseCase.rejectPendingOrderList(clientList, pendingOrderDetailList, filterKey)
            .collect(ApproveResponseCollector(16, viewModel, pendingOrderDetailList))
    }
}
