package secret

import com.oblavan.onboarding.splash.intents.SplashNavEffect

/**
 * Builds the splash's effect that opens the login screen; reads no state.
 */
object NavigateToLoginEffect : () -> SplashNavEffect {
    override fun invoke(): SplashNavEffect {
        return SplashNavEffect.OpenLoginScreen
    }
}
