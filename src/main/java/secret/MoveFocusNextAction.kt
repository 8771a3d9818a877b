/*
 * Keyboard-action handler that moves focus to the next focusable element through the captured
 * FocusManager, ignoring the scope it receives.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import kotlin.jvm.internal.Lambda

class MoveFocusNextAction(val focusManager: FocusManager) : Lambda<Unit>(1),
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(it: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
