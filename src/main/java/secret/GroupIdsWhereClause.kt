/*
 * Builds a query filter that matches groups whose Id is among the ids in an insert result. The
 * fields argument it receives is not used.
 */
package secret

import contacts.core.GroupsField
import contacts.core.GroupsFields
import contacts.core.Where
import contacts.core.`in`
import contacts.core.groups.GroupsInsert

class GroupIdsWhereClause(
  private val result: GroupsInsert.Result
): (GroupsFields) -> Where<GroupsField> {

  override fun invoke(fields: GroupsFields): Where<GroupsField> {
    return GroupsFields.Id.`in`(result.groupIds)
  }
}
