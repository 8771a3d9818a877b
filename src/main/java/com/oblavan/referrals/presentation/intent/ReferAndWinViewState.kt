/*
 * Wraps the screen's current state; its field is var, so it is reassignable.
 */
package com.oblavan.referrals.presentation.intent

import com.oblavan.core.base.ViewState

data class ReferAndWinViewState(
    var referAndWinViewState: ReferAndWinViewStates
) : ViewState
