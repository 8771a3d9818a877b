/*
 * A click action that writes "no_country" into the state when it holds an empty string. It then
 * sends a forgot-password-after-blocked intent carrying the state's value.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.login.intents.LoginIntent

class NavigateToForgotPasswordAction(private val state: MutableState<String>, private val onNavigate: (LoginIntent) -> Unit) : () -> Unit {
   override fun invoke() {
      if (state.value == "") {
         state.value = "no_country"
      }

      val blocked = LoginIntent.NavigateToForgotPasswordAfterAccountBlocked(state.value)
      onNavigate(blocked)
   }
}
