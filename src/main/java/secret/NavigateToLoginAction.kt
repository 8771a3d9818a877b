/*
 * Callback that sends the intent to move from the email screen to the login screen.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.EmailScreenIntent

class NavigateToLoginAction(private val onIntent: (EmailScreenIntent) -> Unit) : Function0<Unit> {

    override  fun invoke() {
        onIntent(EmailScreenIntent.NavigateToLoginScreen)
    }
}
