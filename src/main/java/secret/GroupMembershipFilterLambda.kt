package secret

import androidx.compose.ui.layout.LayoutInfo
import contacts.core.entities.Group
import contacts.core.entities.GroupMembership
import contacts.core.entities.GroupMembershipEntity

/**
 * Lambda whose behavior depends on [switchValue]:
 * - 0: looks up the list stored in [groupsMap] for the parent layout info of a [ViewInfoNode]
 * - 1, 2: filters [GroupMembershipEntity] rows by [groupsMap]
 * - 3 and others: filters [GroupMembership] rows by [groupsMap]
 */
class GroupMembershipFilterLambda(
    private val switchValue: Int,
    private val groupsMap: Map<Any?, Any?>?
) : (Any?) -> Any? {
    /**
     * Variant 3 drops memberships of default groups; other variants keep rows whose group is in
     * the map.
     */
    fun filterGroupMembership(membership: GroupMembership): Boolean {
        return when (switchValue) {
            3 -> {
                // groupsMap must be non-null, and getValue throws if this groupId is missing from
                // it.
                val groupId = membership.groupId
                // Drop memberships of default groups
                groupId != null && !(groupsMap!!.getValue(groupId) as Group).isDefaultGroup
            }
            else -> membership.groupId != null && groupsMap!![membership.groupId] != null
        }
    }

    fun filterGroupMembershipEntity(entity: GroupMembershipEntity): Boolean {
        // Variant 1 keeps every row when the map is null; variant 2 requires a map and drops rows
        // without a groupId.
        return when (switchValue) {
            // If no filter, get all membership rows.
            1 -> groupsMap == null || groupsMap[entity.groupId] != null
            else -> entity.groupId != null && groupsMap!![entity.groupId] != null
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (this.switchValue) {
            3 -> return filterGroupMembership(p1 as GroupMembership)
            2 -> return filterGroupMembershipEntity(p1 as GroupMembershipEntity)
            // Variants 1 and 2 share one filter; they differ only inside it.
            1 -> return filterGroupMembershipEntity(p1 as GroupMembershipEntity)
            0 -> {
                val viewInfoNode = p1 as ViewInfoNode
                // A layoutInfo that is not a LayoutInfo yields a null key.
                val parentInfo = (viewInfoNode.viewInfo.layoutInfo as? LayoutInfo)?.parentInfo
                // A missing key or null entry gives an empty list, but a null map throws.
                return groupsMap!![parentInfo] as List<*>? ?: listOf<Any?>()
            }
            else -> return filterGroupMembership(p1 as GroupMembership)
        }
    }
}
