/*
 * Suspends inside a pointer input scope and calls onTap for every tap it detects, until the
 * surrounding coroutine is cancelled.
 */
package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class DetectTapGesturesAction(private val onTap: () -> Unit) {
    suspend fun invoke(pointerInputScope: PointerInputScope) {
        return pointerInputScope.detectTapGestures { onTap() }
    }
}
