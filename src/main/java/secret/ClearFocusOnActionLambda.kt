/*
 * Keyboard-action callback that ignores the action scope and clears focus through the FocusManager
 * it holds.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class ClearFocusOnActionLambda(@JvmField val focusManager: FocusManager) :
    Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
