/*
 * Implements AggregationExceptions over a given Contacts instance, returning a fresh ContactLink
 * or ContactUnlink bound to that instance on each call.
 */
package secret

import contacts.core.Contacts
import contacts.core.aggregationexceptions.AggregationExceptions
import contacts.core.aggregationexceptions.ContactLink
import contacts.core.aggregationexceptions.ContactUnlink

internal class ContactsAggregationExceptions(
    override val contactsApi: Contacts,
) : AggregationExceptions {

    override fun link(): ContactLink = ContactLink(contactsApi)

    override fun unlink(): ContactUnlink = ContactUnlink(contactsApi)
}
