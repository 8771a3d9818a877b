package secret

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.SwipeableState

/** Drags by the distance from the state's current offset to [offset]. */
class SwipeableDragLambda(val cannotChangeOffset: SwipeableState<*>, val offset: Float) : suspend (DragScope) -> Unit {
    override suspend fun invoke(DragScope: DragScope) {
        // The drag delta is the target minus the current offset. For example, current 40 and
        // target 100 drag by 60, and current 100 and target 40 drag by -60.
        DragScope.dragBy(offset - (cannotChangeOffset.g.value as Number).toFloat())
    }
}
