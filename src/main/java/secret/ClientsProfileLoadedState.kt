/*
 * State reducer that copies the incoming profile view state with its first field set to loaded
 * data holding the given client model.
 */
package secret

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.profile.intents.ClientsProfileViewState
import com.oblavan.clients.profile.intents.ClientsProfileViewStates

internal class ClientsProfileLoadedState(
    private val model: ClientModel,
) : (ClientsProfileViewState) -> ClientsProfileViewState {
    override fun invoke(state: ClientsProfileViewState) = state.copy(ClientsProfileViewStates.LoadedData(client = model))
}
