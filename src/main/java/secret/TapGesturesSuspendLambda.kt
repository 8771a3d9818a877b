package secret

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that calls [onTap] on every tap.
 */
internal class TapGesturesSuspendLambda(private val onTap: () -> Unit) : suspend (PointerInputScope) -> Unit {
    /**
     * Suspends for as long as the pointer input block stays active.
     */
    override suspend fun invoke(p1: PointerInputScope): Unit = p1.detectTapGestures(onTap = { onTap() })
}
