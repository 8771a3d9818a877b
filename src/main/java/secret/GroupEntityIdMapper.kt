/*
 * Maps an existing contacts group entity to its numeric id.
 */
package secret

import contacts.core.entities.ExistingGroupEntity

internal object GroupEntityIdMapper : Function1<ExistingGroupEntity, Long> {
    override fun invoke(groupEntity: ExistingGroupEntity): Long = groupEntity.id
}
