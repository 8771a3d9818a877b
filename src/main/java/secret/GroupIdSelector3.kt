/*
 * Selector function that returns a contacts Group's id, typed as Any?.
 */
package secret

import contacts.core.entities.Group

object GroupIdSelector3 : (Group) -> Any? {
    override fun invoke(group: Group): Any? {
        return group.id
    }
}
