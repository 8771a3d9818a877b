/*
 * Forwards to Compose's awaitHorizontalTouchSlopOrCancellation for the given pointer. It returns
 * the change that crossed the horizontal touch slop, or null if the gesture was cancelled first.
 */
package secret

import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.horizontalTouchSlopContinuation(
    pointerId: PointerId,
    onTouchSlopReached: (change: PointerInputChange, overSlop: Float) -> Unit
): PointerInputChange? =
    awaitHorizontalTouchSlopOrCancellation(pointerId, onTouchSlopReached)
