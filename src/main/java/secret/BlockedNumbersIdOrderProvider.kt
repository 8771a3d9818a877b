/*
 * Supplies the sort order for blocked-number queries: ascending by ID alone, wrapped as a
 * single-entry compound order.
 */
package secret

import contacts.core.BlockedNumbersFields
import contacts.core.CompoundOrderBy
import contacts.core.asc

object BlockedNumbersIdOrderProvider : () -> CompoundOrderBy<*> {
    override fun invoke(): CompoundOrderBy<*> {
        return CompoundOrderBy(
            setOf(
                BlockedNumbersFields.Id.asc()
            )
        )
    }
}
