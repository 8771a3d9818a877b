/*
 * Maps an existing data entity to its id, typed as nullable Any.
 */
package secret

import contacts.core.entities.ExistingDataEntity

private object ExistingDataIdMapper : (ExistingDataEntity) -> Any? {
    override fun invoke(it: ExistingDataEntity) = it.id
}
