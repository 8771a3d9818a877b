/*
 * Maps a mutable raw contact to a lazy sequence over its addresses.
 */
package secret

import contacts.core.entities.MutableRawContact

val RawContactAddressesSequence: (MutableRawContact) -> Sequence<Any?> =
    { it.addresses.asSequence() }
