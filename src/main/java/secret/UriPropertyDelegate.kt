/*
 * Property delegate that reads a Uri field from the contacts entity cursor it holds on every
 * access, ignoring thisRef.
 */
package secret

import android.net.Uri
import contacts.core.Field
import contacts.core.entities.cursor.AbstractEntityCursor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UriPropertyDelegate(
    private val cursor: AbstractEntityCursor,
    private val field: Field,
    private val defaultUri: Uri?,
    private val mode: Int
) : ReadOnlyProperty<AbstractEntityCursor, Uri?> {
    init {
        // Only mode 1 accepts a missing default
        if (mode != 1 && defaultUri == null) {
            throw NullPointerException("default")
        }
    }

    private fun resolve(thisRef: AbstractEntityCursor, property: KProperty<*>): Uri? {
        return when (mode) {
            // Mode 0 returns a non-null Uri falling back to the required default. Every other mode
            // uses getUri, which may yield null, and passes the default as it stands.
            0 -> cursor.getNonNullUri(field, defaultUri!!)
            else -> cursor.getUri(field, defaultUri)
        }
    }

    override fun getValue(thisRef: AbstractEntityCursor, property: KProperty<*>): Uri? = resolve(thisRef, property)
}
