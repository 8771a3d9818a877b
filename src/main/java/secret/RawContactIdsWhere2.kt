/*
 * Builds a where clause that matches the raw contact ids created by an insert result; the fields
 * argument is ignored.
 */
package secret

import contacts.core.Fields
import contacts.core.Insert
import contacts.core.`in`

/** @see [contacts.core.Where] */
class RawContactIdsWhere2(val rawContactResult: Insert.Result) : (Fields) -> Any? {

    override fun invoke(fields: Fields): Any? {
        return Fields.RawContact.Id `in` rawContactResult.rawContactIds
    }
}
