/*
 * Builds a new sort order on each call, ascending by the data id field only.
 */
package secret

import contacts.core.CompoundOrderBy
import contacts.core.Fields
import contacts.core.asc

object DataIdOrderBy : () -> CompoundOrderBy<*> {
    override fun invoke() =
        CompoundOrderBy(setOf(Fields.DataId.asc()))
}
