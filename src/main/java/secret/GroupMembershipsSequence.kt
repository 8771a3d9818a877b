/*
 * Maps a raw contact to a lazy sequence over its group memberships.
 */
package secret

import contacts.core.entities.GroupMembership
import contacts.core.entities.RawContact

object GroupMembershipsSequence : (RawContact) -> Sequence<GroupMembership> {
    override fun invoke(rawContact: RawContact) = rawContact.groupMemberships.asSequence()
}
