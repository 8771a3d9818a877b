/*
 * Maps a raw contact to a sequence over its websites, typed only as Sequence<*>.
 */
package secret

import contacts.core.entities.RawContact

internal object RawContactWebsitesSequence : Function1<RawContact, Sequence<*>> {
  override fun invoke(contact: RawContact) = contact.websites.asSequence()
}
