/*
 * Closed set of user actions for the edit-profile screen; being sealed lets a `when` over them be
 * checked exhaustively.
 */
package com.oblavan.clients.editprofile.presentation.intents

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.core.base.UserIntent

sealed class ClientEditProfileIntent : UserIntent {
    data class GetClientById(val id: String): ClientEditProfileIntent()
    data object NavigateToPreviousScreen : ClientEditProfileIntent()
    /**
     * Carries the whole edited model, not just changed fields.
     */
    data class SaveEditedClient(val client: ClientModel): ClientEditProfileIntent()
}
