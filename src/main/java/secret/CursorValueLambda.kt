/*
 * Maps an integer kind to one value read through the contact cursor holder: id kinds go through
 * resolveId, while account, name, photo URIs and thumbnail are read directly from the matching
 * cursor view.
 */
package secret

import contacts.core.entities.cursor.account
import contacts.core.entities.cursor.contactsCursor
import contacts.core.entities.cursor.dataCursor
import contacts.core.entities.cursor.photoCursor
import contacts.core.entities.cursor.rawContactsCursor
import contacts.core.entities.cursor.CursorHolder
import contacts.core.entities.mapper.nameMapper

// Reads one value from the cursor, selected by kind.
class CursorValueLambda(
    private val holder: CursorHolder,
    private val kind: Int
) : () -> Any? {

    /**
     * Picks the id column for each id kind; for example, kind 2 gives the raw contact id, kind 8
     * the data cursor's contact id, and any other kind, 9 included, the raw contacts contact id.
     */
    private fun resolveId(): Long? = when (kind) {
        0 -> dataCursor(holder).dataId
        3 -> rawContactsCursor(holder).contactId
        8 -> dataCursor(holder).contactId
        4 -> dataCursor(holder).dataId
        2 -> rawContactsCursor(holder).rawContactId
        else -> rawContactsCursor(holder).contactId
    }

    /**
     * Kinds 0, 2, 3, 4, 8 and 9 go to resolveId; any unmatched kind, such as 10 or -1, falls
     * through to the photo thumbnail.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> resolveId()
        1 -> account(rawContactsCursor(holder))
        2 -> resolveId()
        3 -> resolveId()
        4 -> resolveId()
        5 -> nameMapper(holder).value
        // Kind 6 gives the full photo URI and kind 7 the thumbnail URI.
        6, 7 -> when (kind) {
            6 -> contactsCursor(holder).photoUri
            else -> contactsCursor(holder).photoThumbnailUri
        }

        8 -> resolveId()
        9 -> resolveId()

        else -> photoCursor(holder).photoThumbnail
    }
}
