/*
 * Wraps the client profile screen's state as a ViewState; the field is a var, so it can be
 * reassigned.
 */
package com.oblavan.clients.profile.intents

import com.oblavan.core.base.ViewState

data class ClientsProfileViewState(
    var clientsProfileState: ClientsProfileViewStates
) : ViewState
