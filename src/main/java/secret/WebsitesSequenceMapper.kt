/*
 * Maps a mutable raw contact to a lazy sequence over its websites.
 */
package secret

import contacts.core.entities.MutableRawContact

object WebsitesSequenceMapper : Function1<MutableRawContact, Sequence<Any>> {
    override fun invoke(contact: MutableRawContact): Sequence<Any> = with(contact) {
        websites.asSequence()
    }
}
