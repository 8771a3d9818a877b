package secret

import com.oblavan.onboarding.login.intents.LoginViewState
import com.oblavan.onboarding.login.intents.LoginViewStates
import com.oblavan.onboarding.login.models.LoginScreenDataModel

/**
 * Synthetic class representing a lambda that transforms
 * [LoginViewState] into a loaded state containing [LoginScreenDataModel].
 */
 class LoginDataStateUpdater(val model: LoginScreenDataModel): Function1<LoginViewState, LoginViewState> {


    override fun invoke(state: LoginViewState): LoginViewState {
        // Only viewStates is replaced; other fields of state carry over through copy, and loading
        // is cleared once the model arrives.
        return state.copy(
            loginViewState = LoginViewStates.LoadedData(
                showLoader = false, data = model
            )
        )
    }
}
