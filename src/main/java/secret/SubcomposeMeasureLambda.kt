/*
 * Measures the intermediate pass of a subcompose layout by running the scope's lookahead measure
 * policy with the same scope and constraints, and returns its result unchanged.
 */
package secret

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeIntermediateMeasureScope
import androidx.compose.ui.unit.Constraints

object SubcomposeMeasureLambda : (SubcomposeIntermediateMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeIntermediateMeasureScope, constraints: Constraints): MeasureResult {
        return scope.lookaheadMeasurePolicy.invoke(scope, constraints)
    }
}
