/*
 * Publishes a text field's accessibility semantics: its text, selection, IME action, and disabled
 * and password flags, plus actions for setting and inserting text, selecting, the IME action,
 * clicks and the clipboard. Each action writes back through state.onValueChange, the selection
 * manager or focus handling, and returns true when it handles the request. All inputs are captured
 * when the object is built, so every action computes its edit from that captured value and
 * selection.
 */
package secret

import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.copyText
import androidx.compose.ui.semantics.cutText
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.imeAction
import androidx.compose.ui.semantics.insertTextAtCursor
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.pasteText
import androidx.compose.ui.semantics.performImeAction
import androidx.compose.ui.semantics.setSelection
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

internal class TextFieldSemanticsLambda(
	private val imeOptions: ImeOptions,
	private val transformedText: TransformedText,
	private val textFieldValue: TextFieldValue,
	private val enabled: Boolean,
	private val passwordMode: Boolean,
	private val singleLine: Boolean,
	private val state: TextFieldState,
	private val offsetMapping: OffsetMapping,
	private val selectionManager: TextFieldSelectionManager,
	private val focusRequester: FocusRequester,
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(it: SemanticsPropertyReceiver) {
		it.imeAction = imeOptions.imeAction
		it.editableText = transformedText.text
		it.textSelectionRange = textFieldValue.selection
		if (!enabled) it.disabled()
		if (passwordMode) it.password()

		// Reports false while no layout has been computed yet, so the caller gets no result.
		it.getTextLayoutResult { result ->
			state.layoutResult?.let { layoutResult ->
				result.add(layoutResult.value)
				true
			} ?: false
		}

		// Replaces all the text and puts the cursor at its end, so "abc" gives TextRange(3).
		it.setText { text ->
			if (singleLine || !enabled) return@setText false
			state.onValueChange(TextFieldValue(text, TextRange(text.length)))
			true
		}
		it.insertTextAtCursor { text ->
			if (singleLine || !enabled) return@insertTextAtCursor false
			// Replaces the selection with the inserted text: with value "hello", selection 1..3
			// and insert "XY", the result is "hXYlo" with the cursor at 1 + 2 = 3.
			val selection = textFieldValue.selection
			val newText = textFieldValue.text
				.replaceRange(selection.min, selection.max, text.text)
				.toString()
			state.onValueChange(TextFieldValue(newText, TextRange(selection.min + text.length)))
			true
		}
		it.setSelection { start, end, relative ->
			if (!enabled) return@setSelection false
			// Offsets that are not relative to the original text belong to the transformed text
			val originalStart = if (relative) start else offsetMapping.transformedToOriginal(start)
			val originalEnd = if (relative) end else offsetMapping.transformedToOriginal(end)
			selectionManager.enterSelectionMode()
			state.onValueChange(
				TextFieldValue(textFieldValue.annotatedString, TextRange(originalStart, originalEnd))
			)
			true
		}
		it.performImeAction {
			state.onImeActionPerformed(imeOptions.imeAction)
			true
		}
		// An unfocused field takes focus and a focused multi-line field shows the keyboard. A
		// focused single-line field does nothing, yet the click still counts as handled.
		it.onClick {
			if (!state.hasFocus) {
				focusRequester.requestFocus()
			} else if (!singleLine) {
				state.keyboardController?.show()
			}
			true
		}
		it.onLongClick { selectionManager.enterSelectionMode(); true }
		// Copy is offered only for a non-empty selection outside password mode, and cut also needs
		// the field to be enabled and multi-line.
		if (!textFieldValue.selection.collapsed && !passwordMode) {
			it.copyText { selectionManager.copy(false); true }
			if (enabled && !singleLine) it.cutText { selectionManager.cut(); true }
		}
		// Paste does not depend on the selection.
		if (enabled && !singleLine) it.pasteText { selectionManager.paste(); true }
	}
}
