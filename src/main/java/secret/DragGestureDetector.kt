/*
 * Adapts a text drag observer into a suspend function over a pointer input scope, so it can serve
 * as a pointer-input block; each call hands gesture detection entirely to the foundation text
 * helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Detects drag gestures.
 *
 * @param textDragObserver [TextDragObserver] for observing the calculated drag values
 */
internal class DragGestureDetector(private val textDragObserver: TextDragObserver) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectDownAndDragGesturesWithObserver(textDragObserver)
    }
}
