/*
 * A singleton selector that maps a group membership entity to its group id, which may be null.
 */
package secret

import contacts.core.entities.GroupMembershipEntity

internal object GroupIdSelector : Function1<GroupMembershipEntity, Long?> {
    override operator fun invoke(groupMembershipEntity: GroupMembershipEntity): Long? {
        val groupId: Long? = groupMembershipEntity.groupId
        return groupId
    }
}
