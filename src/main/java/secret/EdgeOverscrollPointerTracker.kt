/*
 * Follows one pointer from the first down until every pointer is lifted, and keeps the overscroll
 * effect's p and b fields in step with it.
 */
package secret

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

internal class EdgeOverscrollPointerTracker(
    private val effect: AndroidEdgeEffectOverscrollEffect
) {
    suspend fun AwaitPointerEventScope.trackEdgeOverscroll() {
        // requireUnconsumed = false lets a down that another handler already consumed still start
        // tracking.
        val first = awaitFirstDown(requireUnconsumed = false)
        effect.p = first.id
        effect.b = first.position
        while (true) {
            val event = awaitPointerEvent()
            val pressed = event.changes.fastFilter { it.pressed }
            // If the tracked pointer lifts while others stay down, tracking moves to the first
            // pressed one. For example, with A and B down and A released, p becomes B's id.
            val tracked = pressed.fastFirstOrNull { it.id == effect.p } ?: pressed.firstOrNull()
            val hasPressed = tracked != null
            if (hasPressed) { tracked?.let { effect.p = it.id; effect.b = it.position } }
            val allNonPressed = pressed.isEmpty()
            // Only an event with no pressed pointers clears p and ends the loop.
            if (allNonPressed) {
                effect.p = null
                break
            }
        }
    }
}
