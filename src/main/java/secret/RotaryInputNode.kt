/*
 * Modifier node that passes rotary scroll events to optional callbacks for the pre and main
 * dispatch phases. When no callback is set, the event is reported as not consumed.
 */
package secret

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.RotaryInputModifierNode
import androidx.compose.ui.input.rotary.RotaryScrollEvent

private class RotaryInputNode : RotaryInputModifierNode, Modifier.Node() {
    var onRotaryScroll: ((RotaryScrollEvent) -> Boolean)? = null
    var onPreRotaryScroll: ((RotaryScrollEvent) -> Boolean)? = null

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        // The property is copied to a local so that the null check and the call use the same
        // reference, even if the property is reassigned.
        val onPreRotaryScroll = onPreRotaryScroll
        return if (onPreRotaryScroll != null) {
            onPreRotaryScroll(event)
        } else {
            false
        }
    }

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        val onRotaryScroll = onRotaryScroll
        return if (onRotaryScroll != null) {
            onRotaryScroll(event)
        } else {
            false
        }
    }
}
