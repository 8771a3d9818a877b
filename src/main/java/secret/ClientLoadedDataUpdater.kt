package secret

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.clients.editprofile.presentation.intents.ClientsEditProfileViewState

private class ClientLoadedDataUpdater(
    private val model: ClientModel
) : (ClientsEditProfileViewState) -> ClientsEditProfileViewState {
    /**
     * Replaces only editProfileViewState with LoadedData for the captured model; copy keeps every
     * other field as it was.
     */
    override fun invoke(state: ClientsEditProfileViewState): ClientsEditProfileViewState =
        state.copy(editProfileViewState = ClientEditProfileViewStates.LoadedData(model = model))
}
