/*
 * Builds a key-event modifier for a text field. A TextFieldKeyInput is created on each composition
 * from the current value, flags and callbacks. The selection and dead-key state are remembered
 * across compositions, and each key event goes to that input's process call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun TextFieldState.TextFieldKeyInputModifier(
    selectionManager: TextFieldSelectionManager,
    value: TextFieldValue,
    editable: Boolean,
    singleLine: Boolean,
    offsetMapping: OffsetMapping,
    undoManager: UndoManager?,
    onValueChange: (TextFieldValue) -> Unit,
    imeAction: ImeAction,
): Modifier {
    // Remembered so that selection state carried between key presses survives recomposition, while
    // the TextFieldKeyInput wrapping it is rebuilt with fresh values.
    val preparedSelectionState = remember { TextPreparedSelectionState() }
    val deadKeyCombiner = remember { DeadKeyCombiner() }
    // The key mapping keeps its default.
    val keyInput = TextFieldKeyInput(
        this,
        selectionManager,
        value,
        editable,
        singleLine,
        preparedSelectionState,
        offsetMapping,
        undoManager,
        deadKeyCombiner,
        onValueChange = onValueChange,
        imeAction = imeAction,
    )
    // The Boolean from process decides whether the event counts as consumed and stops propagating.
    return Modifier.onKeyEvent { keyInput.process(it) }
}
