/*
 * Text-change callback that wraps each new query string in OnContactsChange and sends it to the
 * dispatcher.
 */
package biz.eltara.consultoras.yiro.ui.collect

import biz.eltara.consultoras.yiro.model.state.ContactsUIAction

class AutoCompleteQueryChangeAction(
    val contactsUIAction: (ContactsUIAction) -> Unit
) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        contactsUIAction.invoke(ContactsUIAction.OnContactsChange(p1))
    }
}
