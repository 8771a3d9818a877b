/*
 * Returns a copy of the given state whose first copied property is `InitialLoading(true)`; all
 * other properties stay unchanged.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.VerificationViewState
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates

object VerificationLoadingReducer : (VerificationViewState) -> VerificationViewState {
    override fun invoke(state: VerificationViewState): VerificationViewState {
        return state.copy(
            VerificationViewStates.InitialLoading(true),
        )
    }
}
