/*
 * Defines the user actions the client profile screen can send, as a sealed UserIntent hierarchy,
 * so a when over them can be exhaustive. Each variant carries what handling it needs: an id to
 * load, a client and a note to change, or a context and a number.
 */
package com.oblavan.clients.profile.intents

import android.content.Context

import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.core.base.UserIntent

sealed class ClientProfileIntent : UserIntent {
    data class LoadClientProfile(val id: String) : ClientProfileIntent()
    data object NavigateToEditProfileScreen : ClientProfileIntent()
    data object NavigateToPreviousScreen: ClientProfileIntent()

    /**
     * Unlike EditNote and DeleteNote, the success callback receives a nullable AnnotationModel.
     */
    data class AddNote(
        val clientModel: ClientModel,
        val text: String,
        val onSuccess: (AnnotationModel?) -> Unit
    ) : ClientProfileIntent()

    data class EditNote(
        val clientModel: ClientModel,
        val note: AnnotationModel,
        val onSuccess: () -> Unit
    ) : ClientProfileIntent()

    data class DeleteNote(
        val clientModel: ClientModel,
        val note: AnnotationModel,
        val onSuccess: () -> Unit
    ) : ClientProfileIntent()

    data class ClickWhatsappButton(val context: Context, val number: String) : ClientProfileIntent()

}
