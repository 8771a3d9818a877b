/*
 * Compose modifier node that receives focus events and passes each FocusState to a callback
 * assigned after construction.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

/** Forwards each focus change to [onFocusChanged]. */
class FocusEventNode : Modifier.Node(), FocusEventModifierNode {
    /**
     * Must be assigned before the first focus event, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onFocusChanged: (FocusState) -> Unit

    override fun onFocusEvent(focusState: FocusState) {
        onFocusChanged(focusState)
    }
}
