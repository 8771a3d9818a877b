package secret

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates

class LoadedDataReducer(
    private val data: List<ClientModel>
) : (ClientsViewState) -> ClientsViewState {

    /**
     * Every call replaces the current state with loaded data holding this list.
     */
    override fun invoke(currentState: ClientsViewState) = currentState.copy(
        ClientsViewStates.LoadedData(
            data = data
        )
    )
}
