/*
 * Maps a raw contact to a lazy sequence over its relations.
 */
package secret

import contacts.core.entities.RawContact

object RawContactRelationsMapper : (RawContact) -> Sequence<Any?> {
    override fun invoke(contact: RawContact): Sequence<Any?> {
        return contact.relations.asSequence()
    }
}
