package secret

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.clients.editprofile.presentation.intents.ClientsEditProfileViewState

private class ClientLoadedDataUpdater(
    private val model: ClientModel
) : (ClientsEditProfileViewState) -> ClientsEditProfileViewState {
    /**
     * Replaces only clientEditProfileViewState with LoadedData for the captured model; copy keeps every
     * other field as it was.
     */
    override fun invoke(state: ClientsEditProfileViewState): ClientsEditProfileViewState =
        state.copy(clientEditProfileViewState = ClientEditProfileViewStates.LoadedData(clientModel = model))
}
