/*
 * Detects vertical drags, passing PositionAnimationLambda, built from the given callback, as the
 * drag handler.
 */
package secret

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.runVerticalDrag(onDrag: () -> Unit) {
    detectVerticalDragGestures(onVerticalDrag = PositionAnimationLambda(onDrag, 13))
}
