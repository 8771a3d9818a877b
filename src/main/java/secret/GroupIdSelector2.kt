/*
 * Maps a group membership entity to its group id, typed as Any?.
 */
package secret

import contacts.core.entities.GroupMembershipEntity

object GroupIdSelector2 : (GroupMembershipEntity) -> Any? {
  override fun invoke(membership: GroupMembershipEntity): Any? = membership.groupId
}
