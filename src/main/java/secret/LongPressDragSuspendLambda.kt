/*
 * A pointer input block that waits for a long press and then reports the drag that follows to the
 * given text drag observer.
 */
package secret

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDragGesturesAfterLongPressWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

internal class LongPressDragSuspendLambda(
    private val observer: TextDragObserver
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) =
        with(p1) {
            detectDragGesturesAfterLongPressWithObserver(observer)
        }
}
