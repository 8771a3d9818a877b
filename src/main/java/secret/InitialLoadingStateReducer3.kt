/*
 * Copies the profile view state, setting its first property to initial loading with true and
 * leaving the other properties unchanged.
 */
package secret

import com.oblavan.clients.profile.intents.ClientsProfileViewState
import com.oblavan.clients.profile.intents.ClientsProfileViewStates

internal object InitialLoadingStateReducer3 : Function1<ClientsProfileViewState, ClientsProfileViewState> {
    override fun invoke(it: ClientsProfileViewState) =
        it.copy(ClientsProfileViewStates.InitialLoading(true))
}
