/*
 * Suspends in the pointer input scope and hands pre-drag gesture detection to the text drag
 * observer. It returns only when that detection call returns.
 */
package secret

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectPreDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun DragGestureCoroutine(
    recv: PointerInputScope,
    field: TextDragObserver): Unit {
    recv.detectPreDragGesturesWithObserver(field)
}
