/*
 * Builds an edit that deletes from the current line's start up to the selection end, or returns
 * null when no line start is found.
 */
package secret

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

internal object DeleteToLineStart : (TextFieldPreparedSelection) -> DeleteSurroundingTextCommand? {
    override fun invoke(selection: TextFieldPreparedSelection): DeleteSurroundingTextCommand? {
        val lineStartByOffset = selection.getLineStartByOffset()
        // With the line start at 10 and the selection end at 25, this deletes 15 characters before
        // the cursor and none after.
        return lineStartByOffset?.let { DeleteSurroundingTextCommand(selection.selection.end - it.toInt(), 0) }
    }
}
