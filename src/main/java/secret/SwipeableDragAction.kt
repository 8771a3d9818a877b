/*
 * Drags swipeable state toward a target: it records the target first, then drags by the gap to the
 * wanted offset.
 */
package secret

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.SwipeableV2State

internal class SwipeableDragAction(
    private val swipeState: SwipeableV2State<Any?>,
    private val target: Any?,
    private val offset: Float,
) {
    suspend operator fun DragScope.invoke() {
        swipeState.setAnimationTarget(target)
        // For example, offset 300 with a current offset of 120 drags by 180. requireOffset throws
        // if no offset exists yet.
        dragBy(offset - swipeState.requireOffset())
    }
}
