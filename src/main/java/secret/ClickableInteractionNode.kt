package secret

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.isClick
import androidx.compose.foundation.isPress
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

/**
 * A node that handles click behavior and interactions.
 *
 * This class extends DelegatingNode and implements PointerInputModifierNode and KeyInputModifierNode
 * to handle both pointer and keyboard interactions.
 */
abstract class ClickableInteractionNode(
    var interactionSource: MutableInteractionSource,
    var enabled: Boolean,
    var onClick: () -> Unit
) : DelegatingNode(), PointerInputModifierNode, KeyInputModifierNode {

    // Press state for pointer and key interactions.
    val interactionData = AbstractClickableNode.InteractionData()

    /**
     * Called when this node should cancel any active presses.
     * Emits cancel interactions for active presses and clears the state.
     */
    fun cancelActivePresses() {
        // Cancel the active press interaction
        interactionData.pressInteraction?.let { interactionSource.tryEmit(PressInteraction.Cancel(it)) }
        // Cancel any keyboard press interactions
        interactionData.currentKeyPressInteractions.forEach { (_, value) ->
            interactionSource.tryEmit(PressInteraction.Cancel(value))
        }
        // Reset state
        interactionData.pressInteraction = null
        // Cleared after emitting, so a second call emits nothing and each press gets at most one
        // Cancel.
        interactionData.currentKeyPressInteractions.clear()
    }

    /**
     * Updates the state of this node when parameters change.
     *
     * @param interactionSource New interaction source to use
     * @param enabled New enabled state
     * @param onClick New click listener
     */
    open fun update(
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // If the interaction source has changed, cancel any active presses
        if (this.interactionSource != interactionSource) {
            // Cancel before swapping, so the Cancel reaches the old source that received the
            // Press.
            cancelActivePresses()
            this.interactionSource = interactionSource
        }
        
        // If enabled state changed, update it
        if (this.enabled != enabled) {
            // If the node becomes disabled, stop any ongoing press interactions
            if (!enabled) {
                // Only the change to disabled cancels presses; re-enabling emits nothing.
                cancelActivePresses()
            }
            this.enabled = enabled
        }
        
        // Update the click listener
        this.onClick = onClick
        // The pointer delegate keeps its own copies, so it takes the new values too.
        delegate2().interactionSource = interactionSource
        delegate2().enabled = enabled
        delegate2().onClick = onClick
    }

    /**
     * Called when the node is detached from the layout.
     * Cancels any active presses.
     */
    override fun onDetach() {
        // Leaves no press open on the source once the node is gone.
        cancelActivePresses()
    }

    /**
     * Cancels any ongoing pointer input.
     */
    override fun onCancelPointerInput() {
        // Delegate to the pointer node
        delegate2().onCancelPointerInput()
    }

    /**
     * Gets the delegate ClickablePointerNode.
     */
    abstract fun delegate2(): ClickablePointerNode

    /**
     * Handles click behavior when a key event is received.
     *
     * @param event The key event
     * @return True if the event was consumed, false otherwise
     */
    override fun onKeyEvent(event: KeyEvent): Boolean {
        // A disabled node leaves key events unconsumed, so they keep propagating to other
        // handlers.
        if (!enabled) return false
        
        // Keys have no position, so the press is reported at the centre of the node.
        if (event.isPress) {
            // A repeated key-down for a key already held is not consumed and emits no second
            // Press, so each key has at most one open press.
            if (interactionData.currentKeyPressInteractions.containsKey(event.key)) return false
            val press = PressInteraction.Press(interactionData.centreOffset)
            interactionData.currentKeyPressInteractions[event.key] = press
            // emit suspends, so it is launched in the node's scope; the cancel path uses
            // non-suspending tryEmit instead.
            coroutineScope.launch { interactionSource.emit(press) }
            return true
        } else if (enabled && event.isClick) {
            // Release is emitted only if a Press was recorded for this key.
            interactionData.currentKeyPressInteractions.remove(event.key)?.let {
                coroutineScope.launch { interactionSource.emit(PressInteraction.Release(it)) }
            }
            // onClick still runs when no Press was recorded for this key.
            onClick()
            return true
        }
        
        return false
    }

    /**
     * Processes keyboard events before they're dispatched to child elements.
     * Always returns false.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        // Key events are never intercepted before children see them.
        return false
    }

    /**
     * Handles pointer events by delegating to the ClickablePointerNode.
     */
    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // All pointer handling, including cancellation, lives in delegate2().
        delegate2().onPointerEvent(pointerEvent, pass, bounds)
    }
}
