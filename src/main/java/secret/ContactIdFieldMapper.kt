/*
 * Swaps a holder of the contact Id field for one holding ContactsFields.Id; any other holder is
 * returned as the same object, unchanged.
 */
package secret

import contacts.core.ContactsFields
import contacts.core.FieldHolder
import contacts.core.Fields

internal object ContactIdFieldMapper : (FieldHolder) -> FieldHolder {
    override fun invoke(p1: FieldHolder): FieldHolder {
        if (p1.field == Fields.Contact.Id) {
            return FieldHolder(ContactsFields.Id)
        }

        return p1
    }
}
