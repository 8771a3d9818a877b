/*
 * Implements one callable that either builds a constraint-layout barrier or sets progress-bar
 * semantics, depending on variant. The two public constructors fill the shared fields differently.
 * The progress form stores steps in barrierId and the range in payload. The barrier form stores
 * the reference array in payload.
 */
package secret

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.State.Direction
import kotlin.ranges.ClosedFloatingPointRange

// Variants 0..5 add a barrier to the layout state; any other variant sets progress bar semantics.
class BarrierLambda private constructor(
    val variant: Int,
    val barrierId: Int,
    val margin: Float,
    val payload: Any?
) : Function1<Any?, Any> {

    /**
     * Progress form: margin carries the current value, steps travels in barrierId, and variant is
     * fixed at 6 so invoke takes the semantics branch.
     */
    constructor(margin: Float, range: ClosedFloatingPointRange<Float>, steps: Int) :
        this(6, steps, margin, range)

    /**
     * Barrier form: variant must be in 0..5 for invoke to read payload as references.
     */
    constructor(barrierId: Int, margin: Float, references: Array<ConstrainedLayoutReference>, variant: Int) :
        this(variant, barrierId, margin, references)

    override fun invoke(p1: Any?): Any = when (variant) {
        !in 0..5 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            val range = payload as ClosedFloatingPointRange<Float>
            // Clamps the value into the range, e.g. 1.5 with range 0f..1f becomes 1.0 and -0.2
            // becomes 0.0.
            val coerced = margin.coerceIn(range)
            receiver.progressBarRangeInfo =
                ProgressBarRangeInfo(coerced, range, barrierId)
            Unit
        }
        else -> {
            val state = p1 as State
            val direction = when (variant) {
                0 -> Direction.LEFT
                1 -> Direction.RIGHT
                2 -> Direction.BOTTOM
                // Variant 3 follows layout direction, with Ltr giving RIGHT and Rtl giving LEFT;
                // variant 4 is its mirror.
                3 -> if (state.layoutDirection == LayoutDirection.Ltr)
                    Direction.RIGHT else Direction.LEFT
                4 -> if (state.layoutDirection == LayoutDirection.Ltr)
                    Direction.LEFT else Direction.RIGHT
                else -> Direction.TOP
            }
            val barrier = state.barrier(barrierId, direction)
            @Suppress("UNCHECKED_CAST")
            val refs = payload as Array<ConstrainedLayoutReference>
            barrier.add(*refs.map { it.id }.toTypedArray())
            // The margin is held as dp and converted through the state before it is applied.
            barrier.margin(state.convertDimension(Dp(margin)))
            Unit
        }
    }
}
