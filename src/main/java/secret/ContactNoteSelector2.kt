/*
 * Stateless selector that returns a raw contact's note field, which may be null.
 */
package secret

import contacts.core.entities.MutableRawContact

internal object ContactNoteSelector2 : (MutableRawContact) -> Any? {

    override fun invoke(contact: MutableRawContact): Any? = contact.note
}
