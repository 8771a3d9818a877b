/*
 * Wraps a Material 3 swipeable state in a no-argument callable. Depending on the variant, it reads
 * an anchor bound, the swipe progress between anchors, or the value the swipe is heading toward.
 * The suppression lets this file use state members that are otherwise invisible outside their
 * library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.SwipeableV2State
import kotlin.math.abs

// Variant 0: largest anchor, 1: smallest anchor, 2: progress from current to target, otherwise the target value
class SwipeableProgressLambda<T>(
    private val state: SwipeableV2State<T>,
    private val variant: Int
) : () -> Any? {

    fun anchorValue(): Float = when (variant) {
        // With no anchors, the maximum falls back to positive infinity and the minimum to negative
        // infinity.
        0 -> state.anchors.values.maxOrNull() ?: Float.POSITIVE_INFINITY
        1 -> state.anchors.values.minOrNull() ?: Float.NEGATIVE_INFINITY
        else -> {
            val from = state.anchors[state.currentValue] ?: 0f
            val to = state.anchors[state.targetValue] ?: 0f
            val distance = to - from
            // Progress is (offset − from) / (to − from), snapped to 0 or 1 near the ends; from 0
            // to 200 with offset 50 gives 0.25. Coinciding anchors report 1.
            if (abs(distance) > 1e-6f) {
                val progress = (state.requireOffset() - from) / distance
                if (progress < 1e-6f) {
                    0f
                } else if (progress > 0.999999f) {
                    1f
                } else {
                    progress
                }
            } else {
                1f
            }
        }
    }

    override fun invoke(): Any? = when (variant) {
        0, 1, 2 -> anchorValue()
        else -> state.animationTarget ?: run {
            val offset = state.offset
            if (offset != null) {
                state.computeTarget(offset, state.currentValue, 0f)
            } else {
                state.currentValue
            }
        }
    }
}
