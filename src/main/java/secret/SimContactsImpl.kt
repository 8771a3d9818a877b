/*
 * Implements SimContacts by holding the SIM card info and a Contacts API and building a new
 * operation object on each call. Every operation receives only the Contacts API, not the card
 * info.
 */
package secret

import contacts.core.Contacts
import contacts.core.sim.SimCardInfo
import contacts.core.sim.SimContacts
import contacts.core.sim.SimContactsDelete
import contacts.core.sim.SimContactsInsert
import contacts.core.sim.SimContactsQuery
import contacts.core.sim.SimContactsUpdate

public class SimContactsImpl public constructor(
    override val cardInfo: SimCardInfo,
    override val contactsApi: Contacts
) : SimContacts {

    /**
     * Each of these four factory methods constructs a fresh instance per call rather than reusing
     * one.
     */
    override fun delete(): SimContactsDelete =
        SimContactsDelete(contactsApi)

    override fun insert(): SimContactsInsert =
        SimContactsInsert(contactsApi)

    override fun query(): SimContactsQuery =
        SimContactsQuery(contactsApi)

    override fun update(): SimContactsUpdate =
        SimContactsUpdate(contactsApi)
}
