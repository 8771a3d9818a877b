/*
 * Navigation effects the splash screen can emit; each update-screen variant is named for the home
 * or login route it pairs with.
 */
package com.oblavan.onboarding.splash.intents

import com.oblavan.core.base.NavEffect

sealed class SplashNavEffect : NavEffect {

    data object OpenHomeScreen : SplashNavEffect()

    data object OpenLoginScreen : SplashNavEffect()

    data object OpenUpdateScreenWithHomeRoute : SplashNavEffect()

    data object OpenUpdateScreenWithLoginRoute : SplashNavEffect()
}
