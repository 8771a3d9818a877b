/*
 * Matches data entities that have no id yet and are not blank.
 */
package secret

import contacts.core.entities.DataEntity

internal object UnsavedEntityFilter : (DataEntity) -> Boolean {
    override fun invoke(entity: DataEntity): Boolean {
        return entity.idOrNull == null && !entity.isBlank()
    }
}
