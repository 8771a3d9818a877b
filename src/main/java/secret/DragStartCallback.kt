/*
 * Runs an empty drag on the draggable state at user-input priority and, once that returns, calls
 * whatever lambda onDragStart holds at that moment.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State

public class DragStartCallback(
    val draggableState: DraggableState,
    val onDragStart: State<() -> Unit>
) {
    suspend operator fun invoke() {
        draggableState.drag(MutatePriority.UserInput) { }
        onDragStart.value.invoke()
    }
}
