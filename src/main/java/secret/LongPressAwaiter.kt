/*
 * Passes a pointer id to awaitLongPressOrCancellation in the given scope, suspends until it
 * finishes, and returns its result.
 */
package secret

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId

internal class LongPressAwaiter {

    suspend fun await(scope: AwaitPointerEventScope, pointerId: PointerId) =
        scope.awaitLongPressOrCancellation(pointerId)
}
