/*
 * A filter that keeps only the contact groups flagged as system groups.
 */
package secret

import contacts.core.entities.GroupEntity

object SystemGroupFilter : Function1<GroupEntity, Boolean> {
    override fun invoke(entity: GroupEntity) =
        entity.isSystemGroup
}
