/*
 * Drags a swipeable to an absolute offset, for example from 40 to 100 by dragging 60.
 */
package secret

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.SwipeableState

class SwipeableDragLambda2(
    private val state: SwipeableState<Any?>, private val offset: Float,
) : suspend (DragScope) -> kotlin.Unit {
    override suspend operator fun invoke(scope: DragScope) {
        scope.dragBy(offset - state.offset.value)
    }
}
