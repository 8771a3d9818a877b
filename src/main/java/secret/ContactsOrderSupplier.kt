package secret

import contacts.core.CompoundOrderBy
import contacts.core.ContactsFields
import contacts.core.asc

/**
 * Supplies the contact ordering: ascending by contact id.
 **/
internal class ContactsOrderSupplier : Function0<CompoundOrderBy<*>> {
    /**
     * Single ascending key on contact id, built as a new object on each call.
     */
    override operator fun invoke(): CompoundOrderBy<*> {
        return CompoundOrderBy(
            setOf(
                ContactsFields.Id.asc()
            )
        )
    }
}
