/*
 * A stateless singleton that moves the text field cursor one step right.
 */
package secret

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection

/**
 * Lambda compatible wrapper for [moveCursorRight].
 */
internal object MoveCursorRightSelection :
    Function1<TextFieldPreparedSelection, Unit> {

    /**
     * Being an object, one shared instance serves every use and none is allocated per call.
     */
    override operator fun invoke(
        textFieldPreparedSelection: TextFieldPreparedSelection
    ) {
        textFieldPreparedSelection.moveCursorRight()
    }
}
