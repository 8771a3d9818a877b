/*
 * Applies one reset to the constraints of scope.id in a ConstraintLayout State, chosen by kind. 0
 * clears everything, 1 clears horizontal constraints and 2 clears vertical ones. 3 sets width and
 * height to wrap content, and any other kind writes NaN into the transform values.
 */
package secret

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription
import androidx.constraintlayout.compose.State

class ConstraintResetLambda(val kind : Int, val scope : ConstrainScope) : (State) -> Unit {
    override fun invoke(state: State) {
        when(kind) {
            0 -> state.constraints(scope.id).clear()
            1 -> state.constraints(scope.id).clearHorizontal()
            2 -> state.constraints(scope.id).clearVertical()
            // One solver dimension is converted from wrapContent against this state and then used
            // for both width and height.
            3 -> {
                (Dimension.wrapContent as DimensionDescription).toSolverDimension(state).let {  dim ->
                    state.constraints(scope.id)
                        .width(dim)
                        .height(dim)
                }
            }
            else -> {
                // Every kind outside 0 to 3, negative values included, ends here and sets alpha,
                // scale, rotation, translation and pivot alike.
                state.constraints(scope.id)
                    .alpha(Float.NaN)
                    .scaleX(Float.NaN)
                    .scaleY(Float.NaN)
                    .rotationX(Float.NaN)
                    .rotationY(Float.NaN)
                    .rotationZ(Float.NaN)
                    .translationX(Float.NaN)
                    .translationY(Float.NaN)
                    .translationZ(Float.NaN)
                    .pivotX(Float.NaN)
                    .pivotY(Float.NaN)
            }
        }
    }
}
