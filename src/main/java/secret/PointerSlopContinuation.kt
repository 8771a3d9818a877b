/*
 * Exposes the Compose foundation wait for pointer slop as an overridable member extension on
 * AwaitPointerEventScope, so code inside a pointer-input scope can await slop through an instance;
 * the file suppresses visibility checks to reach internal foundation APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.gestures.PointerDirectionConfig
import androidx.compose.foundation.gestures.awaitPointerSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/** Suspends until the pointer moves past touch slop or the gesture is cancelled. */
open class PointerSlopContinuation {
    /**
     * Forwards all five arguments unchanged and returns whatever the library call returns.
     */
    internal open suspend fun AwaitPointerEventScope.awaitSlop(pointerId: PointerId, pointerType: PointerType, pointerDirectionConfig: PointerDirectionConfig, triggerOnMainAxisSlop: Boolean, onPointerSlopReached: (PointerInputChange, Offset) -> Unit) =
        awaitPointerSlopOrCancellation(pointerId, pointerType, pointerDirectionConfig, triggerOnMainAxisSlop, onPointerSlopReached)
}
