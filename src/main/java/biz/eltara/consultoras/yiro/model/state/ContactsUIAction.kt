/*
 * Closed set of user events for the contact autocomplete: finishing, clearing, typing a name and
 * picking a contact, so a when over it can be exhaustive.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.Contact

sealed class ContactsUIAction {
    object OnContactsAutoCompleteDone : ContactsUIAction()
    object OnContactsAutoCompleteClear : ContactsUIAction()
    data class OnContactsChange(val contactName: String) : ContactsUIAction()
    data class OnContactsSelected(val selectedPlaceItem: Contact) : ContactsUIAction()
}
