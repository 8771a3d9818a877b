/*
 * Maps a RawContact to a lazy sequence over its ims collection.
 */
package secret

import contacts.core.entities.RawContact

object RawContactImsSequence : Function1<RawContact, Sequence<*>> {
    override fun invoke(rawContact: RawContact): Sequence<*> {
        return rawContact.ims.asSequence()
    }
}
