/*
 * Collects each emitted anchor map for a swipeable state, looks up the offset of the fixed target
 * value, hands that offset to the state and then makes the target its current value.
 */
package secret

import androidx.compose.material.SwipeableState
import androidx.compose.material.getOffset
import kotlinx.coroutines.flow.FlowCollector

internal class AnchorValueCollector<T>(
    private val swipeableState: SwipeableState<T>,
    private val value: T
) : FlowCollector<Map<T, Float>> {
    override suspend fun emit(anchors: Map<T, Float>) {
        val offset = anchors.getOffset(value)
        // A target with no anchor in the map fails here with IllegalArgumentException before the
        // state is touched.
        requireNotNull(offset) {
            """The target value must have an associated anchor."""
        }
        swipeableState.a(offset)
        swipeableState.setCurrentValue(value)
    }
}
