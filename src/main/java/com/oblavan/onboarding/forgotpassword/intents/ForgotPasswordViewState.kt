/*
 * Wraps one ForgotPasswordViewStates value in a reassignable var, exposed as a ViewState.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.ViewState

data class ForgotPasswordViewState(
        var forgotPasswordViewState: ForgotPasswordViewStates
) : ViewState
