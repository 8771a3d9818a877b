/*
 * Approves the pending orders the user selected and maps the streamed approval result onto the
 * view model's channel and screen state. Selections are read from pendingOrderData and recorded
 * for tracking. An empty selection stops with a no-selection error; otherwise the selected orders,
 * their distinct clients and the approval reference go to the use case. In the collected flow,
 * SUCCESS reports either an approve error or the approved count and then clears the loading flag.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import kotlinx.coroutines.flow.update

class ApprovePendingOrdersAction2(
    private val viewModel: PendingOrdersViewModel,
    private val approvalReference: String
) {
    suspend operator fun invoke() {
        val pendingOrdersData = viewModel.pendingOrderData
        val selectedOrders = pendingOrdersData.pendingOrdersList
            ?.mapNotNull { if (it.isSelected) it.order else null }
            .orEmpty()

        // Clients that own at least one selected order, without duplicates
        val allClients = pendingOrdersData.pendingOrdersList
            ?.mapNotNull { order ->
                if (selectedOrders.any { it.clientId == order.client?.id.orEmpty() }) {
                    order.client
                } else {
                    null
                }
            }
            .orEmpty()
            .distinctBy { it.id }

        // Runs before the empty check, so tracking also receives an empty list.
        viewModel.trackApprovedOrders(selectedOrders)

        if (selectedOrders.isEmpty()) {
            viewModel.emitNoSelectionError()
            return
        }

        viewModel.pendingOrdersUseCase
            .approvePendingOrderList(allClients, selectedOrders, approvalReference)
            .collect { value ->
                when (value.status) {
                    Resource.Status.ERROR -> {
                        viewModel.handleDefaultResourceError(value)
                    }

                    Resource.Status.SUCCESS -> {
                        // A null body counts as having no errors, so success is reported with the
                        // full selected count, e.g. 3 selected orders report 3.
                        val isErrorCodePresent = value.data?.hasErrors() == true
                        if (isErrorCodePresent) {
                            viewModel.handlePendingOrdersChannel(
                                type = PendingOrderChannelType.ApproveError(),
                                message = getValueOrEmpty(value.data?.message)
                            )
                        } else {
                            viewModel.handleApproveRejectSuccess(selectedOrders.size)
                        }

                        viewModel._caPendingOrdersScreenUiState.update {
                            it.copy(isLoading = false)
                        }
                    }

                    else -> {
                        // Any status other than SUCCESS or ERROR switches the loading flag on.
                        viewModel._caPendingOrdersScreenUiState.update {
                            it.copy(isLoading = true)
                        }
                    }
                }
            }
    }
}
