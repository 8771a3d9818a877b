package secret

import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewState
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates

/** Reducer for ConfirmPasswordViewStates.InitialLoading. */
internal object ConfirmPasswordInitialLoadingReducer : (ConfirmPasswordViewState) -> ConfirmPasswordViewState {
    override fun invoke(p1: ConfirmPasswordViewState): ConfirmPasswordViewState {
        // Only confirmPasswordViewState is replaced; every other field of p1 is carried over by copy.
        return p1.copy(confirmPasswordViewState = ConfirmPasswordViewStates.InitialLoading(showLoader = true))
    }
}
