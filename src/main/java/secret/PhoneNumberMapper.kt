/*
 * Maps a contacts Phone entry to its number, which may be null.
 */
package secret

import contacts.core.entities.Phone

object PhoneNumberMapper : (Phone) -> String? {
    override fun invoke(contact: Phone): String? {
        return contact.number
    }
}
