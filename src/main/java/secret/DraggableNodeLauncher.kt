/*
 * Runs the draggable scope block in a child coroutine scope, which waits for its children, and
 * returns at once if draggableNode.s is false.
 */
package secret

import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

private suspend fun PointerInputScope.launchDraggableNode(draggableNode: DraggableNode) {
    if (!draggableNode.s) return
    coroutineScope {
        DraggableScopeBlock(this@launchDraggableNode, draggableNode).invoke(this)
    }
}
