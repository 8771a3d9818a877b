/*
 * Thin wrapper that passes a pointer id and three callbacks unchanged to the Compose drag
 * extension on the given pointer event scope.
 */
package secret

import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragDetectionContinuation {

    /**
     * Suspends until the drag call finishes and returns whatever it returns.
     */
    suspend fun detect(
        scope: AwaitPointerEventScope,
        pointerId: PointerId,
        onDrag: (PointerInputChange) -> Unit,
        hasDragged: (PointerInputChange) -> Boolean,
        motionConsumed: (PointerInputChange) -> Boolean,
    ) = scope.drag(pointerId, onDrag, hasDragged, motionConsumed)
}
