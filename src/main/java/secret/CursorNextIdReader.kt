/*
 * Reads the holder's next value through CursorValueLambda with 0 and casts it to Long or null.
 */
package secret

import contacts.core.entities.cursor.CursorHolder

public val CursorNextIdReader: (CursorHolder) -> Long? =
    { it.getNextOrNull(CursorValueLambda(it, 0)) as Long? }
