package secret

import androidx.compose.material3.SwipeableState
import androidx.compose.material3.getOffset
import kotlinx.coroutines.flow.FlowCollector

class SwipeableTargetCollector(
    private val state: SwipeableState<Any?>,
    private val targetValue: Any?
) : FlowCollector<Map<Float, Any?>> {

    override suspend fun emit(value: Map<Float, Any?>) {
        animateToTarget(value)
    }

    // Animates to the anchor offset of the target value, then commits it as the current value
    suspend fun animateToTarget(targets: Map<Float, Any?>) {
        // If the target value has no anchor in the emitted map, requireNotNull fails with
        // IllegalArgumentException.
        val target = targets.getOffset(targetValue)
        requireNotNull(target) { "The target value must have an associated anchor." }
        state.a(target)
        // currentValue is set only after state.a returns, so a failure or cancellation there
        // leaves it unchanged.
        state.currentValue = targetValue
    }
}
