package secret

import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageResponse

class ClientsMessagesUpdate(private val loadedData: ClientsViewStates.LoadedData, private val response: DigitalCatalogMessageResponse) : (ClientsViewState) -> ClientsViewState {
    /**
     * Puts the e-catalog messages into the loaded state; a null response list becomes empty, so
     * eCatalogMessageList is never null.
     */
    override fun invoke(state: ClientsViewState): ClientsViewState =
        state.copy(
            clientsViewStates = loadedData.copy(eCatalogMessageList = response.data ?: emptyList())
        )
}
