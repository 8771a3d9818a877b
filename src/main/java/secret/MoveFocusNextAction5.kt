/*
 * Keyboard action handler that moves focus to the next focusable element and ignores the action
 * scope it receives.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusNextAction5(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
