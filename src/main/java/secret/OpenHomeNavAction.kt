/*
 * A factory that always returns the splash screen's open-home navigation effect.
 */
package secret

import com.oblavan.onboarding.splash.intents.SplashNavEffect

object OpenHomeNavAction : () -> SplashNavEffect {
    override fun invoke(): SplashNavEffect {
        return SplashNavEffect.OpenHomeScreen
    }
}
