/*
 * Zero-argument callback that sends the fixed autocomplete-clear action to the given contacts
 * dispatcher.
 */
package biz.eltara.consultoras.yiro.ui.collect

import biz.eltara.consultoras.yiro.model.state.ContactsUIAction

class AutoCompleteClearAction(
    val contactsUIAction: (ContactsUIAction) -> Unit
) :
    Function0<Unit> {
    override fun invoke() {
        contactsUIAction.invoke(ContactsUIAction.OnContactsAutoCompleteClear)
    }
}
