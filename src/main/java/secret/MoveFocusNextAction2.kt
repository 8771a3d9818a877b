/*
 * Keyboard-action callback that moves focus to the next focusable element.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusNextAction2(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The action scope is ignored.
        this.focusManager.moveFocus(focusDirection = FocusDirection.Next)
    }
}
