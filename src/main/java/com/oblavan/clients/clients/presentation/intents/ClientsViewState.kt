/*
 * Holds the current clients screen variant as a reassignable ViewState property.
 */
package com.oblavan.clients.clients.presentation.intents

import com.oblavan.core.base.ViewState

data class ClientsViewState(
    var clientsViewStates: ClientsViewStates,
): ViewState
