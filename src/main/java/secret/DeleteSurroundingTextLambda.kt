/*
 * Turns a prepared text-field selection into a command that deletes forward from the selection end
 * up to the next character index. When there is no next character, it returns null.
 */
package secret

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

internal object DeleteSurroundingTextLambda {

    operator fun invoke(selection: TextFieldPreparedSelection): DeleteSurroundingTextCommand? {

        val nextCharacterIndex = selection.nextCharacterIndex
        return if (nextCharacterIndex != -1) {
            // For example, selection end 5 and next index 7 give (0, 2): nothing before the cursor
            // and two characters after it.
            DeleteSurroundingTextCommand(0, nextCharacterIndex - selection.selection.end)
        } else {
            null
        }
    }
}
