/*
 * Stateless measure lambda that forwards the scope and constraints unchanged to the scope's own
 * lookaheadMeasurePolicy and returns its result.
 */
package secret

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeIntermediateMeasureScope
import androidx.compose.ui.unit.Constraints

object LookaheadMeasureInvoker : Function2<SubcomposeIntermediateMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        scope: SubcomposeIntermediateMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        return scope.lookaheadMeasurePolicy.invoke(scope, constraints)
    }
}
