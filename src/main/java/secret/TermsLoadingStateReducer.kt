/*
 * Reducer that moves the terms and conditions screen into its initial loading view state with the
 * flag set to true, copying the other fields of the state.
 */
package secret

import com.oblavan.home.termsandconditions.intent.TermsAndConditionsState
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsViewStates

object TermsLoadingStateReducer : (TermsAndConditionsState) -> TermsAndConditionsState {
    override fun invoke(state: TermsAndConditionsState): TermsAndConditionsState {
        return state.copy(
            termsAndConditionsViewState = TermsAndConditionsViewStates.InitialLoading(true)
        )
    }
}
