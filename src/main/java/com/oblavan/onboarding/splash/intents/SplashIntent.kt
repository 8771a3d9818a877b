/*
 * Closed set of splash-screen intents: validate session data, or navigate to home or login.
 */
package com.oblavan.onboarding.splash.intents

import com.oblavan.core.base.UserIntent

sealed class SplashIntent : UserIntent {

    data object ValidateSessionData : SplashIntent()

    data object NavigateToHomeScreen : SplashIntent()

    data object NavigateToLoginScreen : SplashIntent()

}
