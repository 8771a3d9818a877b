/*
 * Suspends on the draggable node's processDragStart, passing null for both arguments.
 */
package secret

import androidx.compose.foundation.gestures.DraggableNode

internal suspend fun DragStartContinuation(node: DraggableNode) = node.processDragStart(null, null)
