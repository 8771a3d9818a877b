/*
 * Builds a contacts query condition matching the raw contact ids returned by an insert result.
 */
package secret

import contacts.core.Fields
import contacts.core.Insert
import contacts.core.`in`

class RawContactIdFilter(private val result: Insert.Result) : (Fields) -> Any {
  override fun invoke(fields: Fields): Any =
    Fields.RawContact.Id `in` result.rawContactIds
}
