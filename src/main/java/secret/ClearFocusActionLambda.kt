/*
 * Keyboard action callback that clears focus through the given FocusManager and then sets the
 * shared visibility state to false.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusActionLambda(
    private val focusManager: FocusManager,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        // Every value of mode leads to the same two steps, which are clearing focus and then
        // hiding.
        when (mode) {
            0 -> {
                focusManager.clearFocus()
                visibleState.value = false
            }

            else -> {
                focusManager.clearFocus()
                visibleState.value = false
            }
        }
    }
}
