package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.ViewState

/**
 * This class acts as bridge between our View and View Model
 *
 * **/
data class ConfirmPasswordViewState(var confirmPasswordViewState: ConfirmPasswordViewStates): ViewState
