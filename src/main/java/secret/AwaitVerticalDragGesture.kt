/*
 * Waits for a pointer to go down, then for vertical movement past the touch slop, consuming each
 * change and summing the distance beyond the slop. Once the slop is passed, it reports where the
 * drag started and that sum, then forwards each later vertical movement. It calls onTap when the
 * drag ends with the pointer lifted and onCancel when it is cancelled.
 */
package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/** Waits for a vertical drag past the touch slop, reports its start and movement, then how it ended. */
class AwaitVerticalDragGesture(
  private val onTap: () -> Unit,
  private val onCancel: () -> Unit,
  private val onDragStart: (Offset) -> Unit,
  private val onDrag: (PointerInputChange, Float) -> Unit,
) {
  suspend fun AwaitPointerEventScope.awaitVerticalDragGesture() {
    // With requireUnconsumed = false, a down that another handler already consumed still starts
    // this gesture.
    val down = awaitFirstDown(requireUnconsumed = false)
    var totalDrag = 0f
    // The result is null if the pointer lifts or the wait is cancelled before the slop is passed,
    // and then no callback runs.
    val middlewareDrag = awaitVerticalPointerSlopOrCancellation(
      down.id,
      down.type,
    ) { change, overSlop ->
      change.consume()
      // overSlop is only the part of the movement beyond the slop, so the first onDrag gets that
      // amount, not the full distance from the down.
      totalDrag += overSlop
    }
    if (middlewareDrag != null) {
      onDragStart.invoke(middlewareDrag.position)
      onDrag.invoke(middlewareDrag, totalDrag)
      // verticalDrag returns true when the pointer lifts normally and false when the drag is
      // cancelled, which selects the callback below.
      if (verticalDrag(
          middlewareDrag.id,
          onDrag = { change ->
            onDrag(change, change.positionChange().y)
            change.consume()
          },
        )
      ) {
        onTap.invoke()
      } else onCancel.invoke()
    }
  }
}
