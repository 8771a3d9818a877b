/*
 * Builds a filter requiring Title to be among the titles of the result's groups; the GroupsFields
 * argument is ignored.
 */
package secret

import contacts.core.GroupsFields
import contacts.core.`in`
import contacts.core.entities.Group
import contacts.core.groups.GroupsQuery

class GroupTitlesFilter(private val result: GroupsQuery.Result) : (GroupsFields) -> Any {
    override fun invoke(it: GroupsFields): Any =
        GroupsFields.Title.`in`(
            result.map(Group::title)
        )
}
