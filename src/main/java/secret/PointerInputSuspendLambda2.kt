package secret

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

/**
 * Runs the suspending pointer input handler for a modifier node.
 */
internal suspend fun PointerInputSuspendLambda2(node: SuspendingPointerInputModifierNodeImpl) {
    // Runs the node's own handler with the node as its receiver scope.
    node.pointerInputHandler.invoke(node)
}
