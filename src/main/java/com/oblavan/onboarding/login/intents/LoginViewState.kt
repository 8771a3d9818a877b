/*
 * Holds one LoginViewStates in a mutable property, reassignable in place.
 */
package com.oblavan.onboarding.login.intents

import com.oblavan.core.base.ViewState

data class LoginViewState(var loginViewState: LoginViewStates) : ViewState
