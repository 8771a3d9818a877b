/*
 * Turns an existing group entity into a new membership through newMembership.
 */
package secret

import contacts.core.entities.ExistingGroupEntity
import contacts.core.util.newMembership

private object GroupMembershipMapper : (ExistingGroupEntity) -> Any? {
    override fun invoke(it: ExistingGroupEntity) = it.newMembership()
}
