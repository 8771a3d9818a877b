/*
 * Builds a ConstraintLayout state callback that applies the parent dimension to the scope's
 * element. It sets the height when i is 0 and the width for any other i. The parent must be a
 * DimensionDescription, or the cast throws.
 */
package secret

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription
import androidx.constraintlayout.compose.State

internal fun DimensionConstraint(i: Int, scope: ConstrainScope, parent: Dimension): (State) -> Unit = { state ->
    when (i) {
        0 -> state.apply {
            constraints(scope.id).height((parent as DimensionDescription).toSolverDimension(state))
        }

        else -> {
            state.apply {
                constraints(scope.id).width((parent as DimensionDescription).toSolverDimension(state))
            }
        }
    }
}
