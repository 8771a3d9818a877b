/*
 * Exposes a mutable raw contact's IMs as a lazy sequence.
 */
package secret

import contacts.core.entities.MutableRawContact

internal object RawContactImsSequence2 : (MutableRawContact) -> Sequence<*> {
    override fun invoke(receiver: MutableRawContact) = receiver.ims.asSequence()
}
