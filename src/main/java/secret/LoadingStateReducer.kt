/*
 * Turns a profile view state into a copy whose first field is InitialLoading(true), with every
 * other field kept.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileViewState
import com.oblavan.home.view.profile.intents.ProfileViewStates

object LoadingStateReducer : (ProfileViewState) -> ProfileViewState {
    override fun invoke(state: ProfileViewState): ProfileViewState {
        return state.copy(ProfileViewStates.InitialLoading(true))
    }
}
