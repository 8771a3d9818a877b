/*
 * Keyboard-action callback that clears the current focus through the given FocusManager; it does
 * not read the action scope argument.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnDone(val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
