/*
 * Pointer-input modifier node that handles mouse wheel scrolling by delegating to a suspending
 * pointer input node. That node runs a MouseWheelScrollHandler built from the current scrolling
 * state and scroll config. Pointer events and cancellations received here are forwarded unchanged.
 */
package secret

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

class MouseWheelScrollNode(
    var scrollingLogicState: State<*>,
    var mouseWheelScrollConfig: ScrollConfig
) : DelegatingNode(), PointerInputModifierNode {

    /**
     * The block reads scrollingLogicState and mouseWheelScrollConfig when it runs, not when this
     * node is built. delegate ties the child node to this node's attach and detach lifecycle.
     */
    private val pointerInputNode = SuspendingPointerInputModifierNode {
        MouseWheelScrollHandler(
            scrollingLogicState,
            mouseWheelScrollConfig
        )
    }
        .let { node ->
            delegate(node)
        }

    override fun onCancelPointerInput() {
        pointerInputNode.onCancelPointerInput()
    }

    /**
     * Every pass and bounds value is passed straight through; no filtering happens here.
     */
    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        pointerInputNode.onPointerEvent(pointerEvent, pass, bounds)
    }
}
