/*
 * Deletes forward from the selection end to the next word, leaving text before the cursor alone,
 * or yields null when there is no next word offset.
 */
package secret

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

internal object DeleteSurroundingCommandLambda : Function1<TextFieldPreparedSelection, DeleteSurroundingTextCommand?> {
    override fun invoke(selection: TextFieldPreparedSelection): DeleteSurroundingTextCommand? {
        val nextWordOffset = selection.nextWordOffset
        return if (nextWordOffset != null) {
            // The length runs from the selection end, so end 5 and next word offset 9 delete 4
            // characters.
            DeleteSurroundingTextCommand(
                lengthBeforeCursor = 0,
                lengthAfterCursor = nextWordOffset - selection.selection.end,
            )
        } else {
            null
        }
    }
}
