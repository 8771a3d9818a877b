/*
 * Suspending extension that waits until the given pointer's horizontal drag passes touch slop or
 * is cancelled. It delegates with the same arguments to Material's
 * awaitHorizontalPointerSlopOrCancellation. The callback receives the pointer change and the
 * overslop amount.
 */
package secret

import androidx.compose.material.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

suspend fun AwaitPointerEventScope.horizontalSlopAwait(
    pointerId: PointerId,
    pointerType: PointerType,
    onPointerSlopReached: (PointerInputChange, Float) -> Unit
) = awaitHorizontalPointerSlopOrCancellation(pointerId, pointerType, onPointerSlopReached)
