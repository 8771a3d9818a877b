/*
 * State reducer that keeps every other field of ClientsViewState and resets the clients sub-state
 * to UnInitialized with the loader hidden.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates

object ResetViewStateLambda : (ClientsViewState) -> ClientsViewState {
    override fun invoke(state: ClientsViewState): ClientsViewState {
        return state.copy(
            clientsViewStates = ClientsViewStates.UnInitialized(showLoader = false)
        )
    }
}
