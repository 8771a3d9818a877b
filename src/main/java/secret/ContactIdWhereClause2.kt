/*
 * Builds a contacts query condition that matches the contact whose Contact.Id equals the stored
 * contactId.
 */
package secret

import contacts.core.Fields
import contacts.core.equalTo

class ContactIdWhereClause2(val contactId: Long) : Function1<Fields, Any?> {
    override operator fun invoke(where: Fields): Any? {
        val contactId = Fields.Contact.Id
        val equalTo = contactId.equalTo(this.contactId)
        return equalTo
    }
}
