/*
 * Passes the platform MotionEvent behind each pointer event to a callback, reading in the Initial
 * pass so that it runs before the Main pass.
 */
package secret

import android.view.MotionEvent

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class PointerEventCollector(
    private val onEvent: (MotionEvent) -> Unit,
) {
    /**
     * Loops until the pointer-input coroutine is cancelled, and skips events that carry no
     * MotionEvent.
     */
    suspend fun AwaitPointerEventScope.collectEvents() {
        while (true) {
            val pointerEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
            pointerEvent.motionEvent?.let(onEvent)
        }
    }
}
