/*
 * Supplies the raw-contact fields to query: the fixed identity, display-name, account and deleted
 * fields plus every field in RawContactsFields.Options.all, built in a mutable set and returned as
 * a read-only copy.
 */
package secret

import contacts.core.RawContactsField
import contacts.core.RawContactsFields

internal object ContactFieldsProvider : () -> Set<RawContactsField> {
    override fun invoke(): Set<RawContactsField> =
        mutableSetOf<RawContactsField>(
            RawContactsFields.Id,
            RawContactsFields.ContactId,
            RawContactsFields.SourceId,
            RawContactsFields.DisplayNamePrimary,
            RawContactsFields.DisplayNameAlt,
            RawContactsFields.AccountName,
            RawContactsFields.AccountType,
            RawContactsFields.deleted,
        ).apply {
            addAll(RawContactsFields.Options.all)
        }.toSet()
}
