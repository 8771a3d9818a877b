/*
 * Measures by calling the scope's lookahead measure policy with the scope itself and the given
 * constraints, so intermediate measurement follows the lookahead policy.
 */
package secret

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeIntermediateMeasureScope
import androidx.compose.ui.unit.Constraints

object LookaheadMeasurePolicyInvoker :
    (SubcomposeIntermediateMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(measureScope: SubcomposeIntermediateMeasureScope, p2: Constraints): MeasureResult {
        return measureScope.lookaheadMeasurePolicy(measureScope, p2)
    }

}
