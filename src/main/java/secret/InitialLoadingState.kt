/*
 * Reducer that returns a copy of the login state with its first constructor property set to
 * InitialLoading(true). All other fields stay unchanged.
 */
package secret

import com.oblavan.onboarding.login.intents.LoginViewState
import com.oblavan.onboarding.login.intents.LoginViewStates

object InitialLoadingState : (LoginViewState) -> LoginViewState {
    override fun invoke(state: LoginViewState): LoginViewState =
        state.copy(LoginViewStates.InitialLoading(true))
}
