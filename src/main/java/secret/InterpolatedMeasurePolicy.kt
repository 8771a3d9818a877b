/*
 * Measures and places the children of a motion layout at a point between two constraint sets.
 * Measuring first asks the MotionMeasurer for an interpolated size. The placement block then lays
 * out the same measurables through that measurer, which relies on the state that measuring left in
 * it, so measuring must come before placing.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.Transition

class InterpolatedMeasurePolicy(
    private val motionMeasurer: MotionMeasurer,
    private val startSet: ConstraintSet,
    private val endSet: ConstraintSet,
    private val transition: Transition,
    private val measureFlags: Int,
    private val progressState: MutableState<Number>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Progress is read from the state on each measure, so a change to it causes a remeasure at
        // the new fraction; any Number type is accepted and converted with toFloat.
        val size = motionMeasurer.performInterpolationMeasure(
            constraints,
            layoutDirection,
            startSet,
            endSet,
            transition,
            measurables,
            measureFlags,
            progressState.value.toFloat(),
            this
        )
        return layout(size.width, size.height) {
            with(motionMeasurer) {
                performLayout(measurables)
            }
        }
    }
}
