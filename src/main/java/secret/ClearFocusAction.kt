package secret

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAction(
  private val focusManager: FocusManager,
  private val onDone: (() -> Unit)?,
  /** The call site that built the action; every kind clears focus the same way. */
  private val kind: Int = 0
) : () -> Unit {
  override fun invoke() {
    // Focus is cleared first; onDone runs afterwards and may be null.
    focusManager.clearFocus()
    onDone?.invoke()
  }
}
