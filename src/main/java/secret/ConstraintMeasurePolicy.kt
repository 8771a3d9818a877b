/*
 * Compose measure policy that hands the sizing and placement of its children to a constraint
 * layout Measurer. Each measure pass first asks the measurer for the overall size, using the
 * incoming constraints, layout direction, content state and gap. It then lays out at that size and
 * lets the measurer place the children, so performMeasure has to run before performLayout within
 * the same pass.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val measurer: Measurer,
    private val contentState: ConstraintState,
    private val gap: Int,
    private val trigger: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            contentState,
            measurables,
            gap,
            this
        )
        // Read so that changes of the state trigger a new measure pass
        trigger.value

        // The placement block runs in Compose's placement phase, after this measure call returns.
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
