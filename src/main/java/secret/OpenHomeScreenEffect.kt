package secret

import com.oblavan.onboarding.login.intents.LoginNavEffect

/**
 * Builds the login's effect that opens the home screen; reads no state.
 */
object OpenHomeScreenEffect : () -> LoginNavEffect {
    override fun invoke(): LoginNavEffect {
        return LoginNavEffect.OpenHomeScreen
    }
}
