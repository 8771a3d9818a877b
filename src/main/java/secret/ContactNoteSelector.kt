/*
 * A stateless function object that returns a raw contact's note, typed as Any?.
 */
package secret

import contacts.core.entities.RawContact

object ContactNoteSelector : (RawContact) -> Any? {
    override fun invoke(contact: RawContact): Any? = contact.note
}
