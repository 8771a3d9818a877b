/*
 * Suspends in a pointer event scope until the given pointer moves past horizontal touch slop or
 * the gesture is cancelled, passing the triggering change and a float to onTouchSlopReached.
 */
package secret

import androidx.compose.foundation.gestures.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

private suspend fun HorizontalDragContinuation3(
    scope: AwaitPointerEventScope,
    pointerId: PointerId,
    pointerType: PointerType,
    onTouchSlopReached: (PointerInputChange, Float) -> Unit
) = scope.awaitHorizontalPointerSlopOrCancellation(pointerId, pointerType, onTouchSlopReached)
