/*
 * Builds a query condition matching raw contacts whose Id equals the id given at construction.
 */
package secret

import contacts.core.Fields
import contacts.core.Where
import contacts.core.equalTo

class RawContactIdFilter2(private val contactId: Long) : (Fields) -> Where<*> {
    override fun invoke(fields: Fields): Where<*> {
        return fields.RawContact.Id.equalTo(
            contactId
        )
    }
}
