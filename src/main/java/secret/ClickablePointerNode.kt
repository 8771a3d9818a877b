/*
 * Base pointer-input node for clickable elements. It keeps the click callback, interaction source
 * and enabled flag in mutable fields, so the node can be updated in place rather than rebuilt. It
 * owns a delegated suspending pointer-input node. Every pointer event and cancellation that
 * reaches this node is forwarded to that delegate. Subclasses decide how presses are detected by
 * implementing handlePressInteraction in the pointer input scope.
 */
package secret

import androidx.compose.foundation.AbstractClickableNode.InteractionData
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

internal abstract class ClickablePointerNode(enabled: Boolean, interactionSource: MutableInteractionSource?, onClick: () -> Unit, interactionData: InteractionData) : DelegatingNode(), ModifierLocalModifierNode, CompositionLocalConsumerModifierNode, PointerInputModifierNode {
    var onClick: () -> Unit = onClick

    var interactionSource: MutableInteractionSource? = interactionSource

    var enabled: Boolean = enabled

    val interactionData: InteractionData = interactionData

    /**
     * Built with this node as its owner, so it must be created after the fields above have been
     * set.
     */
    val pressedInteraction: ActionDispatcher = ActionDispatcher(this, 3)

    /**
     * Registering through delegate ties the child's attach and detach to this node's lifecycle.
     */
    val pointerInputNode: SuspendingPointerInputModifierNode = delegate(SuspendingPointerInputModifierNode(PointerInputScopeAction(this, null)))

    abstract suspend fun PointerInputScope.handlePressInteraction()

    /**
     * This class is the PointerInputModifierNode, so the delegate hears of cancellation only
     * through this forward.
     */
    final override fun onCancelPointerInput() {
        this.pointerInputNode.onCancelPointerInput()
    }

    /**
     * Passes the event, pass and bounds through unchanged, so the delegate sees exactly what this
     * node receives.
     */
    final override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        this.pointerInputNode.onPointerEvent(pointerEvent, pass, bounds)
    }
}
