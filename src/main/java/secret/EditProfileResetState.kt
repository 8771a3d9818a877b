/*
 * Stateless reducer that returns a copy of the edit-profile view state with only its client
 * edit-profile sub-state set back to UnInitialized.
 */
package secret

import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.clients.editprofile.presentation.intents.ClientsEditProfileViewState

object EditProfileResetState : (ClientsEditProfileViewState) -> ClientsEditProfileViewState {
    override fun invoke(state: ClientsEditProfileViewState): ClientsEditProfileViewState {
        return state.copy(
            clientEditProfileViewState = ClientEditProfileViewStates.UnInitialized
        )
    }
}
