/*
 * Reacts to the result of a client profile edit request. A success carrying the expected answer
 * code asks the view model to go back to the previous screen. Any other success shows an error
 * snackbar with the returned answer message. Every status other than SUCCESS is ignored, so those
 * emissions cause no UI change here.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileIntent
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

class ClientEditProfileResultCollector(
    val viewModel: ClientEditProfileViewModel
) : FlowCollector<Resource<List<ClientModel>>> {

    override suspend fun emit(value: Resource<List<ClientModel>>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // Only the first model in the list is checked, and a null or empty list gives a
                // null code, which falls through to the error branch.
                val answerCode = value.data?.firstOrNull()?.answerCode
                if (answerCode == "0000") {
                    viewModel.performAction(ClientEditProfileIntent.NavigateToPreviousScreen)
                } else {
                    // The message goes through getValueOrEmpty because the data or its first
                    // element may be null.
                    val message = getValueOrEmpty(value.data?.firstOrNull()?.answerMessage)
                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(SnackBarType.ERROR_SNACK_BAR, message, "")
                    )
                }
            }
            else -> Unit
        }
    }
}
