/*
 * Runs one text-field selection action chosen by an integer type code, for use as a () -> Any
 * callback. Codes 0 to 3 run a plain action and return true. Every other code runs a toolbar
 * action, which returns Unit.
 */
package secret

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

internal class TextSelectionMenuAction(
    private val selectionManager: TextFieldSelectionManager,
    private val type: Int,
) : () -> Any {

    /**
     * Code 0 pastes, 1 enters selection mode, 2 copies, and 3 cuts.
     */
    private fun booleanAction(): Boolean {
        when (type) {
            0 -> selectionManager.paste()
            1 -> selectionManager.enterSelectionMode()
            2 -> selectionManager.copy()
            else -> selectionManager.cut()
        }
        return true
    }

    /**
     * Codes 4, 5 and 6 copy, cut or paste and then hide the toolbar. Any other code selects all
     * and keeps the toolbar shown.
     */
    private fun toolbarAction() {
        when (type) {
            4 -> {
                selectionManager.copy()
                selectionManager.hideSelectionToolbar()
            }
            5 -> {
                selectionManager.cut()
                selectionManager.hideSelectionToolbar()
            }
            6 -> {
                selectionManager.paste()
                selectionManager.hideSelectionToolbar()
            }
            else -> selectionManager.selectAll()
        }
    }

    /**
     * Codes outside 0 to 6 also reach the toolbar branch. For example, type 7 or -1 selects all
     * and returns Unit.
     */
    override fun invoke(): Any {
        return when (type) {
            0, 1, 2, 3 -> booleanAction()
            4, 5, 6 -> toolbarAction()
            else -> toolbarAction()
        }
    }
}
