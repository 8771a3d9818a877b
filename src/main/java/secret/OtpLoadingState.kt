package secret

import com.oblavan.onboarding.forgotpassword.intents.OtpViewState
import com.oblavan.onboarding.forgotpassword.intents.OtpViewStates

/**
 * Replaces the OTP screen's state with the initial loading state; every other field keeps its
 * value.
 */
object OtpLoadingState : (OtpViewState) -> OtpViewState {
    override fun invoke(state: OtpViewState): OtpViewState {
        return state.copy(OtpViewStates.InitialLoading(true))
    }
}
