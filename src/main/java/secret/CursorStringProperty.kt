/*
 * Supplies a read-only nullable String property from one field of a cursor: getValue forwards to
 * readString, which picks the non-null or the nullable cursor getter by the mode flag.
 */
package secret

import contacts.core.Field
import contacts.core.entities.cursor.AbstractEntityCursor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate reading a string field from an [AbstractEntityCursor].
 */
internal class CursorStringProperty(
    private val cursor: AbstractEntityCursor,
    private val field: Field,
    private val defaultValue: String?,
    private val mode: Int
) : ReadOnlyProperty<AbstractEntityCursor, String?> {
    fun readString(
        thisRef: AbstractEntityCursor,
        property: KProperty<*>
    ): String? = when (mode) {
        // Mode 0 asserts defaultValue with !!, so a null default throws NullPointerException on
        // first read. Any other mode passes the default, null included, to getString. The captured
        // cursor is read, not thisRef.
        0 -> cursor.getNonNullString(field, defaultValue!!)
        else -> cursor.getString(field, defaultValue)
    }
    override fun getValue(thisRef: AbstractEntityCursor, property: KProperty<*>): String? {
        return readString(thisRef, property)
    }
}
