/*
 * Exposes values of a SwipeableV2State through one function object chosen by variant. Variant 0
 * gives the largest anchor, 1 the smallest, 2 the progress between the current and target anchors,
 * and any other the value the state is heading to.
 */
package secret

import androidx.compose.material.SwipeableV2State
import kotlin.math.abs

class SwipeableProgressLambda2<T>(val state: SwipeableV2State<T>, val variant: Int) : Function0<Any?> {
    fun fraction(): Float {
        when (variant) {
            0 -> {
                return state.anchors.values.maxOrNull() ?: Float.POSITIVE_INFINITY
            }
            1 -> {
                return state.anchors.values.minOrNull() ?: Float.NEGATIVE_INFINITY
            }
            else -> {
                val a = state.anchors[state.currentValue] ?: (0.0f)
                val b = state.anchors[state.targetValue] ?: (0.0f)
                // Progress is (offset - a) / (b - a), snapped to 0 or 1 within 1e-6; anchors 0 and
                // 100 at offset 25 give 0.25. Equal anchors give 1 without dividing.
                return if (abs(b - a) > 1.0E-6f) {
                    ((state.requireOffset() - a) / (b - a)).let {
                        if ((it < 1.0E-6f)) {
                            0.0f
                        } else if (it > 0.999999f) {
                            1.0f
                        } else {
                            it
                        }
                    }
                } else {
                    (1.0f)
                }
            }
        }
    }
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                return fraction()
            }
            1 -> {
                return fraction()
            }
            2 -> {
                return fraction()
            }
            else -> {
                // A running animation's target wins; otherwise computeTarget is asked with zero
                // velocity from the offset, and with no offset the current value is returned.
                return state.animationTarget ?: state.offset.let { offset ->
                    if ((offset != null)) {
                        state.computeTarget(offset, state.currentValue,0.0f)
                    } else {
                        state.currentValue
                    }
                }
            }
        }
    }
}
