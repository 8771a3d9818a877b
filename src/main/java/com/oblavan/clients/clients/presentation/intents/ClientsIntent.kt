/*
 * Defines the closed set of user actions for the clients screen as subclasses of one sealed
 * UserIntent, so a `when` over ClientsIntent can cover every case without an else branch. Actions
 * that need no input are singleton data objects, and actions with input are data classes whose
 * fields carry it.
 */
package com.oblavan.clients.clients.presentation.intents

import android.content.Context
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.core.base.UserIntent
import com.oblavan.core.models.PhoneContactModel

sealed class ClientsIntent : UserIntent {

    data object FetchClientsScreenData : ClientsIntent()
    data object NavigateToPreviousScreen : ClientsIntent()
    data object ShowSearchField : ClientsIntent()
    data object DismissSearchField : ClientsIntent()
    data object SendCatalogButtonClick : ClientsIntent()

    data class HideSnackBar(val snackBarVisibility: Boolean) : ClientsIntent()
    data class SearchClient(val filter: String) : ClientsIntent()
    /**
     * The Android Context travels inside the intent value, so whatever consumes this intent
     * receives the Context along with the action.
     */
    data class FetchContactsFromPhone(val context: Context) : ClientsIntent()
    data class SearchContact(val context: Context, val query: String) : ClientsIntent()
    data class SendCatalogMessage(
        val context: Context,
        val clientModel: ClientModel,
        val message: MessageData
    ) : ClientsIntent()

    data class AddClients(
        val clients: List<ClientModel>,
        val existingContact: Boolean,
        val clickedFromDialog: Boolean
    ) :
        ClientsIntent()

    data class ToggleContact(val contact: PhoneContactModel, val selected: Boolean) :
        ClientsIntent()

    data class OpenClientProfileScreen(val clientId: String) : ClientsIntent()
    data class MessageForClientsDialogOnEditClicked(val messageData: MessageData) : ClientsIntent()

    data class EditMessage(val message: String) : ClientsIntent()
    data object OpenAddClientScreen : ClientsIntent()
}
