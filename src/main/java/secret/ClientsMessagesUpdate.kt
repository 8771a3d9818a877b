package secret

import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageResponse

class ClientsMessagesUpdate(private val loadedData: ClientsViewStates.LoadedData, private val response: DigitalCatalogMessageResponse) : (ClientsViewState) -> ClientsViewState {
    /**
     * Ends the e-catalog loading state; a null response list becomes empty, so messageData is
     * never null.
     */
    override fun invoke(state: ClientsViewState): ClientsViewState =
        state.copy(
            viewState = loadedData.copy(isEcatalogLoading = false, messageData = response.data ?: emptyList())
        )
}
