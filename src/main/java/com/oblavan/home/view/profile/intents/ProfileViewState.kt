/*
 * Wraps a mutable ProfileViewStates value as the profile screen's ViewState.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.ViewState

data class ProfileViewState(
    var profileViewState: ProfileViewStates
) : ViewState
