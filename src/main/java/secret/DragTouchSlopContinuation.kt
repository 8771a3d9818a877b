/*
 * Suspends inside a pointer-input scope until the given pointer moves past touch slop or the
 * gesture ends, then returns the awaited result.
 */
package secret

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

class DragTouchSlopContinuation {
    suspend fun invokeSuspend(
        scope: AwaitPointerEventScope,
        pointerId: PointerId,
        onTouchSlopReached: (PointerInputChange, Offset) -> Unit,
    ): Any? {
        // The callback receives the change that crossed slop and the overshoot offset; Compose
        // gives null instead when the pointer goes up or the change is consumed first.
        return scope.awaitTouchSlopOrCancellation(pointerId, onTouchSlopReached)
    }
}
