package secret

import contacts.core.Field
import contacts.core.entities.cursor.AbstractEntityCursor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A delegate for a read-only value representing a non-null Boolean field for an [AbstractEntityCursor].
 *
 * @param field the [Field] the value should be queried for.
 * @param defaultValue the default [Boolean] to be used if the value is null.
 */
class NonNullBooleanProperty(
    private val cursor: AbstractEntityCursor,
    private val field: Field,
    private val defaultValue: Boolean
) : ReadOnlyProperty<AbstractEntityCursor, Boolean> {

    /**
     * Reads from the cursor given at construction and ignores thisRef; a null field value yields
     * defaultValue.
     */
    override fun getValue(thisRef: AbstractEntityCursor, property: KProperty<*>): Boolean {
        // Nothing is cached, so every access queries the cursor again.
        return cursor.getNonNullBoolean(field = field, default = defaultValue)
    }
}
