/*
 * Implements Accounts over one Contacts instance. move() and query() each return a new operation
 * object bound to that same contactsApi, so nothing is kept between calls.
 */
package secret

import contacts.core.Contacts
import contacts.core.accounts.Accounts
import contacts.core.accounts.AccountsQuery
import contacts.core.accounts.MoveRawContactsAcrossAccounts

class ContactsAccounts(override val contactsApi: Contacts) : Accounts {

    override fun move(): MoveRawContactsAcrossAccounts {
        return MoveRawContactsAcrossAccounts(contactsApi)
    }

    override fun query(): AccountsQuery {
        return AccountsQuery(contactsApi)
    }

}
