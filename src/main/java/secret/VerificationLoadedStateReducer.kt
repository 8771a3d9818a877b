package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationViewState
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates
import com.oblavan.onboarding.forgotpassword.models.VerificationScreenDataModel

class VerificationLoadedStateReducer(
    private val model: VerificationScreenDataModel,
) : (VerificationViewState) -> VerificationViewState {
    /**
     * Replaces only verificationViewState and keeps every other field. Loading is cleared, and the captured
     * model becomes the shown data.
     */
    override fun invoke(viewState: VerificationViewState): VerificationViewState {
        return viewState.copy(
            verificationViewState =
                VerificationViewStates.LoadedData(
                    showLoader = false,
                    data = model,
                ),
        )
    }
}
