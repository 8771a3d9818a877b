package secret

import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.login.intents.LoginIntent

/**
 * Callback lambda that handles navigation to the forgot password screen.
 *
 * It reads the current value of the input state and sends a
 * NavigateToForgotPassword intent with that value, or with
 * "no_country" if the value is empty.
 */
class NavigateToForgotPasswordLambda(
    private val phoneNumberState: MutableState<String>,
    private val intentSender: (LoginIntent) -> Unit
) : () -> Unit {
    /**
     * The value is read at call time. Only an exactly empty string becomes "no_country";
     * whitespace passes through unchanged.
     */
    override fun invoke() {
        // Send the NavigateToForgotPassword intent with the entered value or the default value
        intentSender(
            LoginIntent.NavigateToForgotPassword(
                if (phoneNumberState.value == "") "no_country" else phoneNumberState.value
            )
        )
    }
}
