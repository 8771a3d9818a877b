package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.ViewState

/**
 * This class acts as bridge between our View and View Model
 *
 * **/
data class EmailScreenViewState(var emailScreenViewState: EmailScreenViewStates): ViewState
