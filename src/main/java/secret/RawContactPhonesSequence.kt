/*
 * Wraps a raw contact's phones in a Sequence so that later operations on them run lazily.
 */
package secret

import contacts.core.entities.MutableRawContact

object RawContactPhonesSequence : (MutableRawContact) -> Sequence<Any?> {
    override fun invoke(p1: MutableRawContact): Sequence<Any?> {
        return p1.phones.asSequence()
    }


}
