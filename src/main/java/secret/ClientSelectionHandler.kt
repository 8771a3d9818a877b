/*
 * Reacts to a picked client. When the loaded state holds e-catalog messages, it launches the
 * catalog step in the given coroutine scope, passing the client along with the sheet and client
 * states. Otherwise it publishes an error snackbar.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClientSelectionHandler(
    private val loadedData: ClientsViewStates.LoadedData,
    private val scope: CoroutineScope,
    private val onClientSelected: (ClientsIntent) -> Unit,
    private val showCatalogSheet: MutableState<Boolean>,
    private val clientState: MutableState<ClientModel?>
) : Function1<ClientModel, Unit> {
    override fun invoke(itemClient: ClientModel) {
        if (loadedData.eCatalogMessageList.isNotEmpty()) {
            // The catalog step runs as a coroutine in the caller's scope, so invoke returns before
            // that step finishes.
            scope.launch {
                CatalogButtonClickSuspend(onClientSelected, itemClient, showCatalogSheet, clientState).invoke()
            }
        } else {
            // An empty eCatalogMessageList is the only case that reaches this snackbar, and the
            // selected client is not passed on in that case.
            SnackBarManager.publishSnackBar(
                true,
                SnackBarData(
                    type = SnackBarType.ERROR_SNACK_BAR,
                    message = "Por favor inténtalo de nuevo"
                )
            )
        }
    }
}
