/*
 * Helpers for a clickable pointer node's press, fling velocity and drag offset.
 */
package secret

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.handlePressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch

private suspend fun PressGestureScope.handlePress(offset: Offset, pointerNode: ClickablePointerNode) {
    // Presses are forwarded only when the node is enabled and has an interaction source; otherwise
    // nothing is emitted.
    if (pointerNode.enabled) {
        pointerNode.interactionSource?.let { interactionSource ->
            handlePressInteraction(offset, interactionSource, pointerNode.interactionData, pointerNode.pressHandler)
        }
    }
}

private fun handleVelocity(
    nestedNode: MutableState<NestedScrollDispatcher>,
    pressHandlerState: State<Any?>,
    velocity: Velocity,
) {
    // Reads the current dispatcher from the state at call time and launches the velocity work on
    // its coroutine scope. The call returns without waiting for that work.
    nestedNode.value.coroutineScope.launch(block = VelocityDispatchBlock(pressHandlerState, velocity, null))
}

/**
 * Writes x and y to two separate states; observers of either one see only that axis.
 */
private fun handleOffset(dragOffsetX: MutableState<Float>, dragOffsetY: MutableState<Float>, offset: Offset) {
    dragOffsetX.value = offset.x
    dragOffsetY.value = offset.y
}
