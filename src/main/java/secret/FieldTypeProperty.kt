/*
 * A read-only property delegate that ignores the cursor it is read on and asks the captured cursor
 * instead. Each read calls getType again with the stored field, the stored type and the
 * typeFromValue mapper, so nothing is cached.
 */
package secret

import contacts.core.Field
import contacts.core.entities.DataEntity
import contacts.core.entities.cursor.AbstractEntityCursor

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FieldTypeProperty(
    val cursor: AbstractEntityCursor,
    val field: Field,
    val type: DataEntity.Type?,
    val typeFromValue: (Int?) -> DataEntity.Type?) : ReadOnlyProperty<AbstractEntityCursor, DataEntity.Type?> {

    override fun getValue(thisRef: AbstractEntityCursor, property: KProperty<*>) = cursor.getType(field, type, typeFromValue)
}
