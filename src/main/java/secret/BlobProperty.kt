package secret

import contacts.core.Field
import contacts.core.entities.cursor.AbstractEntityCursor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate handling blob-based columns in [AbstractEntityCursor].
 *
 * @param cursor cursor the blob is read from
 * @param field blob field to read
 * @param defaultValue fallback value; required when [mode] is not 0
 * @param mode 0 reads a nullable blob, any other value reads a non-null blob
 */
class BlobProperty(
    val cursor: AbstractEntityCursor,
    val field: Field,
    val defaultValue: ByteArray?,
    val mode: Int
) : ReadOnlyProperty<AbstractEntityCursor, ByteArray?> {

    /**
     * Reads from the captured cursor and ignores thisRef, so the owner need not be the cursor
     * read.
     */
    override fun getValue(
        thisRef: AbstractEntityCursor,
        property: KProperty<*>
    ): ByteArray? {
        return when (mode) {
            // Mode 0 may return null, and defaultValue may itself be null here.
            0 -> cursor.getBlob(
                field,
                defaultValue
            )

            else -> {
                // With a non-zero mode, a null defaultValue throws NullPointerException on every
                // read.
                this.cursor.getNonNullBlob(
                    this.field,
                    this.defaultValue!!
                )
            }
        }
    }
}
