/*
 * Reduces a forgot-password view state to a copy whose first property is InitialLoading(true),
 * using the single shared INSTANCE as the reducer.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewState
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewStates
import kotlin.jvm.internal.Lambda

// Switches the forgot-password view state to its initial loading state.
class InitialLoadingState3(arity: Int) : Lambda<ForgotPasswordViewState>(arity),
    Function1<ForgotPasswordViewState, ForgotPasswordViewState> {
    /**
     * All other properties of p1 keep their values in the copy.
     */
    override fun invoke(p1: ForgotPasswordViewState): ForgotPasswordViewState =
        p1.copy(ForgotPasswordViewStates.InitialLoading(true))

    companion object {
        @JvmField
        val INSTANCE = InitialLoadingState3(1)
    }
}
