/*
 * A state reducer that copies the clients view state, replacing its first property with an
 * initial-loading value holding the given flag.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates

class InitialLoadingStateUpdate(
    private val loading: Boolean
) : (ClientsViewState) -> ClientsViewState {
    override fun invoke(state: ClientsViewState): ClientsViewState {
        return state.copy(ClientsViewStates.InitialLoading(loading))
    }
}
