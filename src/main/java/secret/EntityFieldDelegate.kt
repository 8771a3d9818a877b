package secret

import contacts.core.Field
import contacts.core.entities.cursor.AbstractEntityCursor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that reads the non-null long value of [field] from [cursor].
 */
class EntityFieldDelegate(
    private val cursor: AbstractEntityCursor,
    private val field: Field,
    private val rowId: Long,
) : ReadOnlyProperty<AbstractEntityCursor, Long> {

    /**
     * Reads from the captured cursor on every access; thisRef is ignored.
     */
    override fun getValue(thisRef: AbstractEntityCursor, property: KProperty<*>): Long =
        cursor.getNonNullLong(field, rowId)
}
