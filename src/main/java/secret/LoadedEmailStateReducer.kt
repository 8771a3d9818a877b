package secret

import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewState
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewStates
import com.oblavan.onboarding.forgotpassword.models.EmailScreenDataModel

internal class LoadedEmailStateReducer(
    private val model: EmailScreenDataModel
) : (EmailScreenViewState) -> EmailScreenViewState {
    /**
     * Replaces only emailScreenViewState with loaded data and hides the loader; copy keeps every other
     * field.
     */
    override fun invoke(state: EmailScreenViewState): EmailScreenViewState {
        return state.copy(
            emailScreenViewState = EmailScreenViewStates.LoadedData(
                showLoader = false,
                data = model
            )
        )
    }
}
