/*
 * ViewState wrapper holding one mutable VerificationViewStates value for the screen.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.ViewState

data class VerificationViewState(
    var verificationViewState : VerificationViewStates
) : ViewState
