/*
 * Supplies a compound order holding just one field, which sorts raw contacts by ascending id.
 */
package secret

import contacts.core.CompoundOrderBy
import contacts.core.RawContactsFields
import contacts.core.asc

object OrderByIdLambda : () -> CompoundOrderBy<*> {
    override fun invoke(): CompoundOrderBy<*> {
        val value = SetFactory.setOf(
            element = RawContactsFields.Id.asc(),
        )
        return CompoundOrderBy(value)
    }
}
