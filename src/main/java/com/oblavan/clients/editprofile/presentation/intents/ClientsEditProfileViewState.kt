/*
 * Wraps the current screen state in a holder that can be reassigned through its var.
 */
package com.oblavan.clients.editprofile.presentation.intents

import com.oblavan.core.base.ViewState

data class ClientsEditProfileViewState(
    var clientEditProfileViewState: ClientEditProfileViewStates
) : ViewState
