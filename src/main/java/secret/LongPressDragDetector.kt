/*
 * Lets a pointer-input scope run long-press-then-drag detection that reports to the given text
 * drag observer, suspending while detection runs.
 */
package secret

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDragGesturesAfterLongPressWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

internal class LongPressDragDetector(private val dragObserver: TextDragObserver) {
    suspend fun detect(scope: PointerInputScope) {
        scope.detectDragGesturesAfterLongPressWithObserver(dragObserver)
    }
}
