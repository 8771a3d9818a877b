/*
 * Waits for the next vertical drag change of the given pointer, returning null if the drag is
 * cancelled or ends.
 */
package secret

import androidx.compose.foundation.gestures.awaitVerticalDragOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId

suspend fun AwaitPointerEventScope.VerticalDragContinuation2(
    pointerId: PointerId,
) = awaitVerticalDragOrCancellation(pointerId)
