/*
 * Supplies a sort order for contact queries: ascending by contact Id alone, built anew on each
 * call.
 */
package secret

import contacts.core.CompoundOrderBy
import contacts.core.ContactsFields
import contacts.core.asc

object ContactsOrderByLambda : () -> CompoundOrderBy<*> {
    override fun invoke(): CompoundOrderBy<*> {
        return CompoundOrderBy(setOf(ContactsFields.Id.asc()))
    }
}
