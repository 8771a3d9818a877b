/*
 * Click handler for one autocomplete row: it drops focus from the given view, then reports that
 * row's contact as selected.
 */
package biz.eltara.consultoras.yiro.ui.collect

import android.view.View
import biz.eltara.consultoras.yiro.model.Contact
import biz.eltara.consultoras.yiro.model.state.ContactsUIAction

class AutoCompleteContactSelectAction(
    val view: View,
    val contactsUIAction: (ContactsUIAction) -> Unit,
    val contact: Contact
) :
    Function0<Unit> {
    override fun invoke() {
        // Focus is cleared before dispatch, so the view no longer holds focus when the selection
        // is handled.
        view.clearFocus()
        contactsUIAction.invoke(ContactsUIAction.OnContactsSelected(contact))
    }
}
