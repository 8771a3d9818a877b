/*
 * Compose modifier node that forwards a focus event to onFocusChanged only when its state differs
 * from the previous one.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

class FocusChangeNode : Modifier.Node(), FocusEventModifierNode {

    /**
     * Must be assigned before the first focus event arrives.
     */
    lateinit var onFocusChanged: (FocusState) -> Unit
    var lastFocusState: FocusState? = null

    override fun onFocusEvent(focusState: FocusState) {
        if (lastFocusState != focusState) {
            lastFocusState = focusState
            onFocusChanged(focusState)
        }
    }
}
