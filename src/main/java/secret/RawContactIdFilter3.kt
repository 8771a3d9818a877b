/*
 * Query filter builder that matches the raw contact ID field to the stored ID; the passed fields
 * are ignored.
 */
package secret

import contacts.core.Fields
import contacts.core.Where
import contacts.core.equalTo

/**
 * Filters with the [rawContactId].
 */
class RawContactIdFilter(
    @JvmField val rawContactId: Long
) : (Fields) -> Where<*> {
    override fun invoke(fields: Fields): Where<*> = Fields.RawContact.Id equalTo rawContactId
}
