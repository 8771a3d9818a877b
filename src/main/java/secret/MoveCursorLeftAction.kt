/*
 * Exposes moveCursorLeft on a TextFieldPreparedSelection as one shared function object.
 */
package secret

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection

internal object MoveCursorLeftAction : Function1<TextFieldPreparedSelection, Unit> {
    override fun invoke(selection: TextFieldPreparedSelection) {
        selection.moveCursorLeft()
    }
}
