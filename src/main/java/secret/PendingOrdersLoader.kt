/*
 * Fetches the pending order list for the campaign held by consultoraUtils and collects it with a
 * PendingOrdersCollector bound to the same view model.
 */
package secret

import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel

internal class PendingOrdersLoader(private val viewModel: PendingOrdersViewModel) {

    suspend fun load() {
        viewModel.pendingOrdersUseCase
            .getPendingOrderList(viewModel.consultoraUtils.campaign)
            .collect(PendingOrdersCollector(viewModel))
    }
}
