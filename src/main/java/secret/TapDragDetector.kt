package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Reports the first down to [dragObserver] and reports up once that pointer is released.
 */
internal suspend fun AwaitPointerEventScope.detectTapDrag(
    dragObserver: TextDragObserver,
) {
    val down = awaitFirstDown()
    dragObserver.onDown(down.position)

    // The loop tracks only the first pointer. It ends on release or when that pointer leaves the
    // event.
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })

    dragObserver.onUp()
}
