/*
 * Keyboard action that moves focus to the next focusable element when the IME action fires. The
 * scope argument is ignored.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class PasswordImeNextAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
