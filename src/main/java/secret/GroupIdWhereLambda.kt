/*
 * Produces a condition matching groups whose Id equals groupId, ignoring the fields argument it
 * receives.
 */
package secret

import contacts.core.GroupsFields
import contacts.core.equalTo

class GroupIdWhereLambda(private val groupId: Long): (GroupsFields) ->  Any {
    override fun invoke(groupsFields: GroupsFields): Any {
        val groupIdCondition = GroupsFields.Id equalTo  groupId
        return groupIdCondition
    }
}
