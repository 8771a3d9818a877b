package secret

import contacts.core.Field
import contacts.core.entities.cursor.AbstractEntityCursor
import java.util.Date
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// mode 0 reads a nullable date; any other mode reads a non-null date with a required default.
internal class DatePropertyDelegate(
    private val cursor: AbstractEntityCursor,
    private val field: Field,
    private val defaultValue: Date?,
    private val mode: Int
) : ReadOnlyProperty<AbstractEntityCursor, Date?> {
    /**
     * Mode 0 may return null; other modes throw NullPointerException on a null default before
     * reading.
     */
    fun readDate(thisRef: AbstractEntityCursor, property: KProperty<*>): Date? = when (mode) {
        0 -> cursor.getDate(field, defaultValue)
        else -> cursor.getNonNullDate(field, defaultValue!!)
    }

    /**
     * thisRef is not used; values always come from the constructor's cursor.
     */
    override fun getValue(thisRef: AbstractEntityCursor, property: KProperty<*>): Date? {
        return readDate(thisRef, property)
    }
}
