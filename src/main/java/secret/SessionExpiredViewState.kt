/*
 * Stateless reducer that copies the clients view state, replacing only the first copy parameter
 * with ClientsViewStates.Offline(false) and keeping all other fields.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates

object SessionExpiredViewState : (ClientsViewState) -> ClientsViewState {
    override fun invoke(clientViewState: ClientsViewState): ClientsViewState {
        return clientViewState.copy(
            ClientsViewStates.Offline(false)
        )
    }
}
