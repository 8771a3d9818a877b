/*
 * Suspends until the given pointer moves horizontally, returning that change, or returns null when
 * the pointer goes up or its change was consumed.
 */
package secret

import androidx.compose.foundation.gestures.awaitHorizontalDragOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun AwaitPointerEventScope.HorizontalDragContinuation2(pointerId: PointerId): PointerInputChange? =
    awaitHorizontalDragOrCancellation(pointerId)
