/*
 * Builds a login intent from the current form state and sends it to the supplied intent handler
 * when the submit action runs.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.models.LoginScreenDataModel

class LoginSubmitAction(private val handleEmailInput: (LoginIntent) -> Unit, private val viewState: LoginScreenDataModel, private val email: MutableState<String>, private val password: MutableState<String>, private val deviceId: MutableState<String>) : () -> Unit {
    public override operator fun invoke() {
        // The state values are read at call time, not at construction. Password and device id are
        // trimmed while the email is sent as typed, so a password of " abc " is sent as "abc".
        handleEmailInput.invoke(LoginIntent.LoginUser(viewState, email.value, password.value.trim(), deviceId.value.trim()))
    }
}
