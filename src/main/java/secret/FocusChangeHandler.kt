/*
 * Focus callback that runs when this node or a child gains focus: it calls onClick if one is set
 * and sets focusState to true.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusChangeHandler(
  private val onClick: (() -> Unit)?,
  private val focusState: MutableState<Boolean>,
  private val kind: Int
) : Function1<FocusState, Unit> {
  override fun invoke(state: FocusState) {
    if (state.hasFocus || state.isFocused) {
      onClick?.invoke()

      focusState.value = true
    }
  }
}
