/*
 * Implements the Profile API by passing the wrapped Contacts instance to every builder. Each call
 * constructs a new delete, insert, query, update, data or raw contacts query object, and
 * contactsApi returns that same instance.
 */
package secret

import contacts.core.Contacts
import contacts.core.RawContactsQuery
import contacts.core.data.Data
import contacts.core.profile.Profile
import contacts.core.profile.ProfileDelete
import contacts.core.profile.ProfileInsert
import contacts.core.profile.ProfileQuery
import contacts.core.profile.ProfileUpdate

internal class ProfileContactsWrapper(private val contacts: Contacts) : Profile {

    /**
     * Data and RawContactsQuery receive an extra true argument, unlike the other builders.
     */
    override fun data(): Data {
        return Data(contacts, true)
    }

    override fun delete(): ProfileDelete {
        return ProfileDelete(contacts)
    }

    override fun insert(): ProfileInsert {
        return ProfileInsert(contacts)
    }

    override fun query(): ProfileQuery {
        return ProfileQuery(contacts)
    }

    override fun rawContactsQuery(): RawContactsQuery {
        return RawContactsQuery(contacts, true)
    }

    override fun update(): ProfileUpdate {
        return ProfileUpdate(contacts)
    }

    override val contactsApi: Contacts
        get() = contacts
}
