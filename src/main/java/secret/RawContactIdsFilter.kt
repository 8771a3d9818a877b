/*
 * Builds a query condition matching raw contacts whose id is among the raw contact ids reported by
 * a contact unlink result.
 */
package secret

import contacts.core.Fields
import contacts.core.Where
import contacts.core.`in`
import contacts.core.aggregationexceptions.ContactUnlink

class RawContactIdsFilter(val result: ContactUnlink.Result) : (Fields) -> Where<*> {
    override fun invoke(fields: Fields): Where<*> {
        return Fields.RawContact.Id `in` result.rawContactIds
    }
}
