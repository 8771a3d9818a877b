/*
 * Selector that maps an existing raw contact entity to its id, typed as Any.
 */
package secret

import contacts.core.entities.ExistingRawContactEntity

object RawContactIdSelector : (ExistingRawContactEntity) -> Any {
    override fun invoke(entity: ExistingRawContactEntity): Any = entity.id
}
