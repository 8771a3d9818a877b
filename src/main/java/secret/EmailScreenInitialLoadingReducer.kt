/*
 * Reducer that returns a copy of the email screen view state with its first constructor property
 * set to InitialLoading(true), leaving the input unchanged.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewState
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewStates

internal object EmailScreenInitialLoadingReducer : (EmailScreenViewState) -> EmailScreenViewState {
    override fun invoke(viewState: EmailScreenViewState) =
        viewState.copy(
            EmailScreenViewStates.InitialLoading(
                true
            )
        )
}
