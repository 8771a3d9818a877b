/*
 * Maps a raw contact to a lazy sequence over its events.
 */
package secret

import contacts.core.entities.RawContact

internal object ContactEventsSequence : (RawContact) -> Sequence<*> {
    override fun invoke(contact: RawContact): Sequence<*> = contact.events.asSequence()
}
