/*
 * Builds a new mutable set on every call holding the contact id, lookup key, display names, update
 * time, photo fields and phone flag, plus all option fields, with repeats collapsing into one
 * entry.
 */
package secret

import contacts.core.ContactsField
import contacts.core.ContactsFields

object ContactsFieldSet : () -> Set<ContactsField> {
    override fun invoke(): Set<ContactsField> = mutableSetOf<ContactsField>(
        ContactsFields.Id,
        ContactsFields.LookupKey,
        ContactsFields.DisplayNamePrimary,
        ContactsFields.DisplayNameAlt,
        ContactsFields.LastUpdatedTimestamp,
        ContactsFields.PhotoUri,
        ContactsFields.PhotoThumbnailUri,
        ContactsFields.photoFileId,
        ContactsFields.HasPhoneNumber
    ).apply { addAll(ContactsFields.Options.all) }
}
