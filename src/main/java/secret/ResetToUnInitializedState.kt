/*
 * Reducer that keeps every other field of the state and replaces only the first copy parameter
 * with UnInitialized.
 */
package secret

import com.oblavan.clients.profile.intents.ClientsProfileViewState
import com.oblavan.clients.profile.intents.ClientsProfileViewStates

object ResetToUnInitializedState : (ClientsProfileViewState) -> ClientsProfileViewState {
  override fun invoke(state: ClientsProfileViewState): ClientsProfileViewState {
    return state.copy(ClientsProfileViewStates.UnInitialized)
  }
}
