/*
 * A read-only property delegate that reads one field from an entity cursor as a Boolean, Int or
 * Long. The public constructor is chosen by the type of the default value, and it records a kind
 * code that getValue uses to pick the matching cursor getter.
 */
package secret

import contacts.core.Field
import contacts.core.entities.cursor.AbstractEntityCursor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EntityCursorFieldDelegate private constructor(
    private val kind: Int,
    private val cursor: AbstractEntityCursor,
    private val field: Field,
    private val defaultValue: Any?
) : ReadOnlyProperty<AbstractEntityCursor, Any?> {
    constructor(cursor: AbstractEntityCursor, field: Field, defaultValue: Int?,) : this(1, cursor, field, defaultValue)

    constructor(cursor: AbstractEntityCursor, field: Field, defaultValue: Long?,) : this(2, cursor, field, defaultValue)

    constructor(cursor: AbstractEntityCursor, field: Field, defaultValue: Boolean?,) : this(0, cursor, field, defaultValue)

    override fun getValue(thisRef: AbstractEntityCursor, property: KProperty<*>): Any? {
        // thisRef is ignored, and the cursor captured at construction is read. Only kind 2, from
        // the Long constructor, reaches the else branch.
        return when (kind) {
            0 -> cursor.getBoolean(field, defaultValue as Boolean?)
            1 -> cursor.getInt(field, defaultValue as Int?)
            else -> cursor.getLong(field, defaultValue as Long?)
        }
    }
}
