/*
 * Copies the display name source and the name raw contact id from the holder's contacts cursor
 * into the two Ref cells that the caller shares with this lambda.
 */
package secret

import contacts.core.entities.cursor.CursorHolder
import contacts.core.entities.cursor.contactsCursor
import kotlin.jvm.internal.Ref

class DisplayNameSourceLookup(
    private val holder: CursorHolder,
    private val displayNameSource: Ref.IntRef,
    private val nameRawContactId: Ref.ObjectRef<Long?>
) : () -> Unit {
    override fun invoke() = with(holder.contactsCursor()) {
        // A null source is stored as 0.
        this@DisplayNameSourceLookup.displayNameSource.element = this.displayNameSource ?: 0
        this@DisplayNameSourceLookup.nameRawContactId.element = this.nameRawContactId
    }
}
