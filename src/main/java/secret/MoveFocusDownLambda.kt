/*
 * Keyboard action handler that moves focus to the element below and ignores the action scope it
 * receives.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusDownLambda(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
