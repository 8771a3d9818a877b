/*
 * Handles a catalog button click for one client: it sends the SendCatalogButtonClick intent, then
 * sets the Compose state that opens the catalog dialog and records this client as the selected
 * one.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent

internal class CatalogButtonClickSuspend(
    private val onIntent: (ClientsIntent) -> Unit,
    private val client: ClientModel,
    private val showCatalogDialog: MutableState<Boolean>,
    private val selectedClientState: MutableState<ClientModel?>
) {
    suspend fun invoke() {
        onIntent(ClientsIntent.SendCatalogButtonClick)
        showCatalogDialog.value = true
        selectedClientState.value = client
    }
}
