/*
 * Keyboard action handler that ignores its scope and clears focus through the focus manager.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnDoneLambda(private val focusManager: FocusManager) :
  Function1<KeyboardActionScope, Unit> {
  override fun invoke(scope: KeyboardActionScope) {
    focusManager.clearFocus()
  }
}
