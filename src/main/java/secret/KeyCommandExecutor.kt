/*
 * Carries out one KeyCommand on a text field. Clipboard commands go to the selection manager, and
 * cursor and selection moves act on the prepared selection. Deletions and text inserts become edit
 * commands applied through input. Undo and redo pass restored values back through onValueChange.
 * Because the class is a function of TextFieldPreparedSelection, the caller supplies the selection
 * for each call while command, input and the flag stay fixed per instance.
 */
package secret

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.showCharacterPalette
import androidx.compose.ui.text.input.CommitTextCommand
import kotlin.jvm.internal.Ref

/**
 * elementRef is owned by the caller, and only the single-line TAB branch writes it.
 */
class KeyCommandExecutor(
    val command: KeyCommand,
    val input: TextFieldKeyInput,
    val elementRef: Ref.BooleanRef,
) : (TextFieldPreparedSelection) -> Unit {
    override fun invoke(selection: TextFieldPreparedSelection) {
        when (command) {
            KeyCommand.COPY -> input.selectionManager.copy(false)
            KeyCommand.PASTE -> input.selectionManager.paste()
            KeyCommand.CUT -> input.selectionManager.cut()
            // With a selection, this collapses it to its left edge; without one, the fallback runs
            // to move the cursor.
            KeyCommand.LEFT_CHAR -> selection.collapseLeftOr(LeftCharFallback)
            KeyCommand.RIGHT_CHAR -> selection.collapseRightOr(RightCharFallback)
            KeyCommand.LEFT_WORD -> selection.moveCursorLeftByWord()
            KeyCommand.RIGHT_WORD -> selection.moveCursorRightByWord()

            KeyCommand.PREV_PARAGRAPH -> selection.moveCursorPrevByParagraph()
            KeyCommand.NEXT_PARAGRAPH -> selection.moveCursorNextByParagraph()

            KeyCommand.UP -> selection.moveCursorUpByLine()
            KeyCommand.DOWN -> selection.moveCursorDownByLine()
            KeyCommand.PAGE_UP -> selection.moveCursorUpByPage()
            KeyCommand.PAGE_DOWN -> selection.moveCursorDownByPage()

            KeyCommand.LINE_START -> selection.moveCursorToLineStart()
            KeyCommand.LINE_END -> selection.moveCursorToLineEnd()
            KeyCommand.LINE_LEFT -> selection.moveCursorToLineLeftSide()
            KeyCommand.LINE_RIGHT -> selection.moveCursorToLineRightSide()

            KeyCommand.HOME -> selection.moveCursorToHome()
            KeyCommand.END -> selection.moveCursorToEnd()

            // Returns a command that deletes the selection if there is one, or else the fallback's
            // deletion; a null result means nothing is applied.
            KeyCommand.DELETE_PREV_CHAR -> selection.deleteIfSelectedOr(DeletePrevCharFallback)
                ?.let(input::apply)
            KeyCommand.DELETE_NEXT_CHAR -> selection.deleteIfSelectedOr(DeleteNextCharFallback)
                ?.let(input::apply)
            KeyCommand.DELETE_PREV_WORD -> selection.deleteIfSelectedOr(DeletePrevWordFallback)
                ?.let(input::apply)
            KeyCommand.DELETE_NEXT_WORD -> selection.deleteIfSelectedOr(DeleteNextWordFallback)
                ?.let(input::apply)
            KeyCommand.DELETE_FROM_LINE_START -> selection.deleteIfSelectedOr(DeleteFromLineStartFallback)
                ?.let(input::apply)
            KeyCommand.DELETE_TO_LINE_END -> selection.deleteIfSelectedOr(DeleteToLineEndFallback)
                ?.let(input::apply)
            // Multi-line fields insert a newline with cursor position 1, which puts the cursor
            // just after it; single-line fields trigger the configured IME action instead.
            KeyCommand.NEW_LINE -> if (!input.singleLine) {
                input.apply(CommitTextCommand("\n", 1))
            } else {
                input.state.onImeActionPerformed.invoke(input.imeAction)
            }
            // Single-line fields never insert a tab; the shared flag is cleared so the caller can
            // see this branch ran.
            KeyCommand.TAB -> if (!input.singleLine) {
                input.apply(CommitTextCommand("\t", 1))
            } else {
                elementRef.element = false
            }
            KeyCommand.SELECT_ALL -> selection.selectAll()
            // selectMovement extends the selection along the cursor move instead of only moving
            // the cursor; the same pattern applies to every SELECT_ movement below.
            KeyCommand.SELECT_LEFT_CHAR -> selection.moveCursorLeft().selectMovement()
            KeyCommand.SELECT_RIGHT_CHAR -> selection.moveCursorRight().selectMovement()

            KeyCommand.SELECT_LEFT_WORD -> selection.moveCursorLeftByWord().selectMovement()
            KeyCommand.SELECT_RIGHT_WORD -> selection.moveCursorRightByWord().selectMovement()

            KeyCommand.SELECT_PREV_PARAGRAPH -> selection.moveCursorPrevByParagraph()
                .selectMovement()
            KeyCommand.SELECT_NEXT_PARAGRAPH -> selection.moveCursorNextByParagraph()
                .selectMovement()

            KeyCommand.SELECT_LINE_START -> selection.moveCursorToLineStart()
                .selectMovement()
            KeyCommand.SELECT_LINE_END -> selection.moveCursorToLineEnd()
                .selectMovement()
            KeyCommand.SELECT_LINE_LEFT -> selection.moveCursorToLineLeftSide()
                .selectMovement()
            KeyCommand.SELECT_LINE_RIGHT -> selection.moveCursorToLineRightSide()
                .selectMovement()
            KeyCommand.SELECT_UP -> selection.moveCursorUpByLine()
                .selectMovement()

            KeyCommand.SELECT_DOWN -> selection.moveCursorDownByLine()
                .selectMovement()
            KeyCommand.SELECT_PAGE_UP -> selection.moveCursorUpByPage()
                .selectMovement()
            KeyCommand.SELECT_PAGE_DOWN -> selection.moveCursorDownByPage()
                .selectMovement()

            KeyCommand.SELECT_HOME -> selection.moveCursorToHome()
                .selectMovement()

            KeyCommand.SELECT_END -> selection.moveCursorToEnd()
                .selectMovement()
            KeyCommand.DESELECT -> selection.deselect()
            // The current value is snapshotted first so the latest edit is in history before
            // stepping back; with no undo manager, both calls are skipped.
            KeyCommand.UNDO -> {
                input.undoManager?.makeSnapshot(selection.value)
                input.undoManager?.undo()?.let {
                    input.onValueChange(it)
                }
            }

            // The field changes only when redo returns a value.
            KeyCommand.REDO -> input.undoManager?.redo()?.let {
                input.onValueChange(it)
            }
            // Ignores the selection and only asks the platform to open its character picker.
            KeyCommand.CHARACTER_PALETTE -> showCharacterPalette()
        }
    }
}
