/*
 * Each anchor map the flow emits makes the swipeable state animate to the offset paired with the
 * fixed target value. The state's current value is then taken from wherever the offset ended.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.SwipeableState
import androidx.compose.material3.getOffset
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

internal class AnchorSnapCollector(
    private val target: Any,
    private val state: SwipeableState<Any>,
    private val animationSpec: AnimationSpec<Float>
) : FlowCollector<Map<Float, Any?>> {

    private suspend fun snapToAnchor(anchors: Map<Float, Any?>) {
        try {
            // A missing target anchor throws here. The finally block still runs, so the current
            // value is reconciled after a failed lookup, a thrown animation or a cancellation.
            val offset = anchors.getOffset(target)
                ?: throw IllegalArgumentException("The target value must have an associated anchor.")
            state.animateInternalToOffset(target = offset, spec = animationSpec)
        } finally {
            // Anchors closer than half a pixel to the end offset count as reached
            val currentOffset = state.offset.value
            // If the animation stops at 120 between anchors 0 and 300, no anchor matches and the
            // current value stays as it was.
            state.currentValue = anchors.entries
                .firstOrNull { (anchor, _) -> abs(anchor - currentOffset) < 0.5f }
                ?.value ?: state.currentValue
        }
    }

    override suspend fun emit(value: Map<Float, Any?>) {
        snapToAnchor(value)
    }
}
