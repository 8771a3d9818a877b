/*
 * Builds a fresh query, delete or update operation on each call, and gives every one the same
 * contactsApi and restricted flag from the constructor.
 */
package secret

import contacts.core.Contacts
import contacts.core.data.Data
import contacts.core.data.DataDelete
import contacts.core.data.DataQueryFactory
import contacts.core.data.DataUpdate

/**
 * [Data] implementation that creates query, delete and update operations for [contactsApi].
 */
class ContactsDataWrapper(
    override val contactsApi: Contacts,
    private val restricted: Boolean
) : Data {

    /**
     * A new factory is created on every call, so no operation object is shared between calls.
     */
    override fun query(): DataQueryFactory {
        return DataQueryFactory(
            contactsApi,
            restricted
        )
    }

    override fun delete(): DataDelete {
        return DataDelete(
            contactsApi,
            restricted
        )
    }

    override fun update(): DataUpdate {
        return DataUpdate(
            contactsApi,
            restricted
        )
    }
}
