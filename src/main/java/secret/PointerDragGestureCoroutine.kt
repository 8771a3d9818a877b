/*
 * Pointer-input block that runs Compose's internal down-and-drag detector on the given scope,
 * which reports presses and drags to the text drag observer. The block suspends inside that
 * detector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package secret

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerDragGestureCoroutine(
    private val observer: TextDragObserver
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDownAndDragGesturesWithObserver(observer)
    }
}
