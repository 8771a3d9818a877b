/*
 * Holds contact-picker state: the selected contact, phone and filtered contact lists, validity
 * flags and the query text.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.Contact

data class ContactsState(
    val contactSelected: Contact? = null,
    val contactsFromPhone: List<Contact>? = null,
    val contactsFiltered: List<Contact>? = null,
    val contactValid: Boolean = true,
    val isUserNumber: Boolean = false,
    val query: String = ""
) {
    /**
     * Both null and a value equal to Contact() count as no selection.
     */
    fun hasSelectedContact() = contactSelected != null && contactSelected != Contact()
}
