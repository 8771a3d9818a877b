/*
 * Measure policy object that forwards intermediate measurement to the scope's lookahead measure
 * policy with the same constraints.
 */
package secret

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeIntermediateMeasureScope
import androidx.compose.ui.unit.Constraints

object SubcomposeLookaheadMeasurePolicy :
    (SubcomposeIntermediateMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(
        scope: SubcomposeIntermediateMeasureScope,
        constraints: Constraints,
    ): MeasureResult = scope.lookaheadMeasurePolicy.invoke(scope, constraints)
}
