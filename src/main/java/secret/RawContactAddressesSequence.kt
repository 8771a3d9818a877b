/*
 * Maps a raw contact to a sequence over its addresses, typed only as Sequence<*>.
 */
package secret

import contacts.core.entities.RawContact

internal object RawContactAddressesSequence : Function1<RawContact, Sequence<*>> {
  override fun invoke(contact: RawContact) = contact.addresses.asSequence()
}
