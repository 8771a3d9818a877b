package secret

import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates

class LoadedDataReducer(
    private val data: List<Profile>
) : (ClientsViewState) -> ClientsViewState {

    /**
     * Every call resets areSelectedForDeletionFovLaterModification to false, whatever the current
     * state held.
     */
    override fun invoke(currentState: ClientsViewState) = currentState.copy(
        ClientsViewStates.LoadedData(
            areSelectedForDeletionFovLaterModification = false,
            items = data
        )
    )
}
