/*
 * Holds the confirm-email screen state in one reassignable field, as a ViewState.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.ViewState

data class ConfirmEmailViewState(
    var confirmEmailViewState: ConfirmEmailViewStates,
) : ViewState
