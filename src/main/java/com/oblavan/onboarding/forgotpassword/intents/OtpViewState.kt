/*
 * Wraps an OtpViewStates value in a mutable var property, so it can be reassigned in place.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.ViewState

data class OtpViewState(var otpViewState: OtpViewStates) : ViewState
