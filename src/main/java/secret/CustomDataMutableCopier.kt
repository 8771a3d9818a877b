/*
 * Turns immutable custom data into its mutable copy when its type supports one. Any other entity
 * is returned as the same instance, not copied.
 */
package secret

import contacts.core.entities.CustomDataEntity
import contacts.core.entities.ImmutableCustomDataEntity
import contacts.core.entities.ImmutableCustomDataEntityWithMutableType

internal object CustomDataMutableCopier : (ImmutableCustomDataEntity) -> CustomDataEntity {

    override fun invoke(customData: ImmutableCustomDataEntity): CustomDataEntity =
        when (customData) {
            is ImmutableCustomDataEntityWithMutableType -> customData.mutableCopy()
            else -> customData
        }
}
