/*
 * Serves as a keyboard action that ignores its KeyboardActionScope and asks the FocusManager given
 * at construction to move focus in the Next direction.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Keyboard action that moves the focus to the next field. */
class MoveFocusNextAction3 : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        this.focusManager.moveFocus(FocusDirection.Next)
    }

    private val focusManager: FocusManager
    constructor(focusManager: FocusManager) {
        this.focusManager = focusManager
    }
}
