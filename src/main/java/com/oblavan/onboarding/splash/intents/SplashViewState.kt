/*
 * Wraps a mutable SplashViewStates value as the splash screen's ViewState.
 */
package com.oblavan.onboarding.splash.intents

import com.oblavan.core.base.ViewState

data class SplashViewState (
  var splashViewState: SplashViewStates
) : ViewState
