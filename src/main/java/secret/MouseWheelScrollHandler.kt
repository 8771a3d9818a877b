package secret

import androidx.compose.foundation.gestures.awaitScrollEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach

/**
 * Waits for scroll events and dispatches their mouse wheel delta to the scrolling logic of
 * [node], consuming the event when any part of the delta was used.
 */
class MouseWheelScrollHandler(
    val node: i27
) {
    suspend fun AwaitPointerEventScope.invoke() {
        // Loops until the enclosing coroutine is cancelled.
        while (true) {
            val event = awaitScrollEvent()

            // Events that were already consumed elsewhere are skipped.
            if (event.changes.fastAny { it.isConsumed }) {
                continue
            }

            with(node.q) {
                val delta = calculateMouseWheelScroll(event, size)

                with(node.p.value) {
                    val offset = e(f(delta))
                    val consumed = d.dispatchRawDelta(offset)

                    // Changes are consumed only when some of the delta was used, so an unused
                    // wheel scroll stays unconsumed and other handlers still see it.
                    if (consumed != 0f) {
                        event.changes.fastForEach { it.consume() }
                    }
                }
            }
        }
    }
}
