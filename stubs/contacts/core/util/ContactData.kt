// Stand-in for the contacts query library (contacts.core), which no registry serves: only the members this app calls.
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.Phone

/**
 * The contact's phone numbers, primary first.
 */
fun Contact.phones(): Sequence<Phone> = phoneList.asSequence()
