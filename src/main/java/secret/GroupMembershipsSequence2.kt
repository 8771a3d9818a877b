/*
 * Exposes a raw contact's group memberships as a sequence of unspecified element type.
 */
package secret

import contacts.core.entities.MutableRawContact

internal object GroupMembershipsSequence2 : (MutableRawContact) -> Sequence<*> {
    override fun invoke(contact: MutableRawContact): Sequence<*> = contact.groupMemberships.asSequence()
}
