package secret

import androidx.compose.ui.focus.FocusManager

private class ClearFocusAction(
  private val focusManager: FocusManager,
  private val onDone: (() -> Unit)?
) : () -> Unit {
  override fun invoke() {
    // Focus is cleared first; onDone runs afterwards and may be null.
    focusManager.clearFocus()
    onDone?.invoke()
  }
}
