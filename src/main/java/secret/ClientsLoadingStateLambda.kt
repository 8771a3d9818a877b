/*
 * A state reducer that replaces clientsViewStates with the captured loaded data copied with
 * showLoader set to true, while copy keeps every other field of currentState.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates

internal class ClientsLoadingStateLambda(private val loadedData: ClientsViewStates.LoadedData):(ClientsViewState) -> ClientsViewState{
    override fun invoke(currentState: ClientsViewState) = currentState.copy(
        clientsViewStates = loadedData.copy(
            showLoader = true
        ))
}
