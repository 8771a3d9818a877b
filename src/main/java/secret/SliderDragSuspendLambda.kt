package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a user-input drag on the DraggableState, then reports a zero delta to [onDelta].
 */
class SliderDragSuspendLambda(
    private val draggableState: DraggableState,
    private val onDelta: State<(Float) -> Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        draggableState.drag(MutatePriority.UserInput, SliderDragBlock(2, null))
        // This runs only after drag returns, so if the drag is cancelled, no zero delta is
        // reported.
        onDelta.value.invoke(0.0f)
    }
}
