/*
 * Navigation effects that open Google Play or close the forced or flexible update screen.
 */
package com.oblavan.capabilities.appupdate.intents

import com.oblavan.core.base.NavEffect

sealed class AppUpdateNavEffect: NavEffect {
 data object OpenGooglePlayScreen: AppUpdateNavEffect()
 data object CloseForceUpdateScreen: AppUpdateNavEffect()
 data object CloseFlexibleUpdateScreen: AppUpdateNavEffect()
}
