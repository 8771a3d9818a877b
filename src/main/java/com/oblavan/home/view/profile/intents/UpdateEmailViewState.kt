/*
 * Wraps the email update screen's current state as a reassignable ViewState.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.ViewState

data class UpdateEmailViewState(
    var updateEmailViewState: UpdateEmailViewStates
) : ViewState
