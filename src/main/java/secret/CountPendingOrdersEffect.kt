/*
 * Counts pending entries whose order is non-null, giving 0 when the list is null, and sends a
 * navigation effect built from that count.
 */
package secret

import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel

internal fun countPendingOrdersEffect(viewModel: PendingOrdersViewModel) {
    val pendingOrdersList = viewModel.pendingOrderData.pendingOrdersList
    var count = 0
    pendingOrdersList?.forEach { if (it.order != null) count++ }
    viewModel.sendNavEffect(
        OpenPreviousScreenFactory(count)
    )
}
