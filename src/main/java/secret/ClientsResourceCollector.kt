/*
 * Collects a flow of client-list resources and turns each emission into view-model actions. A
 * success whose first client has answer code "0000" reloads all clients and goes back. Any other
 * success reports an error. An error with code 1001 emits the session-expired state.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

class ClientsResourceCollector(
    private val viewModel: ClientsViewModel,
    private val isSilent: Boolean,
    private val showErrorMessage: Boolean
) : FlowCollector<Resource<List<ClientModel>>> {
    
    /**
     * Any other status leaves the view model untouched.
     */
    override suspend fun emit(resourceData: Resource<List<ClientModel>>) {
        when (resourceData.status) {
            Resource.Status.SUCCESS -> {
                handleSuccessResponse(resourceData)
            }

            Resource.Status.ERROR -> {
                handleErrorResponse(resourceData)
            }

            else -> {}
        }
    }
    
    private fun handleSuccessResponse(resourceData: Resource<List<ClientModel>>) {
        // Only the first list item is read, so an empty or null list gives a null code and takes
        // the error branch.
        val answerCode = resourceData.data?.firstOrNull()?.answerCode
        if (answerCode == "0000") {
            viewModel.getAllClients()
            viewModel.performAction(ClientsIntent.NavigateToPreviousScreen)
        } else {
            // When not silent, an empty answer message still navigates back, while a non-empty one
            // keeps the screen open.
            if (!isSilent) {
                val answerMessage = resourceData.data?.firstOrNull()?.answerMessage
                val isErrorMessageEmpty = answerMessage.getValueOrEmpty().isEmpty()
                if (isErrorMessageEmpty) {
                    viewModel.performAction(ClientsIntent.NavigateToPreviousScreen)
                }
            }
            if (showErrorMessage) {
                viewModel.isErrorAppeared.value = true
                viewModel.errorMessage.value = resourceData.data?.firstOrNull()?.answerMessage.getValueOrEmpty()
            }
            // The error snack bar is published in every non-"0000" case, even when silent or when
            // the message is empty.
            SnackBarManager.publishSnackBar(
                true, 
                SnackBarData(
                    SnackBarType.ERROR_SNACK_BAR,
                    resourceData.data?.firstOrNull()?.answerMessage.getValueOrEmpty(),
                    ""
                )
            )
        }
    }
    
    private fun handleErrorResponse(resourceData: Resource<List<ClientModel>>) {
        // Other error codes, and errors with no error object, are dropped.
        if (resourceData.error?.errorCode == 1001) {
            viewModel.emitViewState(SessionExpiredViewState)
        }
    }
}
