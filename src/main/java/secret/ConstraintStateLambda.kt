/*
 * Applies one float to a ConstraintLayout element, with kind choosing the target. Kind 0 sets
 * alpha on a ConstraintReference; the other kinds set a bias or chain weight on the constraints
 * that the State holds for scope.id. The expected argument type therefore depends on kind, and a
 * mismatch fails the cast with ClassCastException. The secondary constructor fixes kind at 2,
 * horizontal bias.
 */
package secret

import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.core.state.ConstraintReference

class ConstraintStateLambda(
    private val scope: ConstrainScope,
    private val value: Float,
    private val kind: Int
) : (Any?) -> Unit {
    // kind 0 = alpha on the reference, 1 = state.horizontalChainWeight, 2 = state.horizontalBias
    // 3 = state.verticalBias, any other = state.verticalChainWeight

    constructor(value: Float, scope: ConstrainScope) : this(scope, value, 2)

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val constrain = p1 as ConstraintReference
                // Alpha is left unset while the scope's visibility is Invisible.
                if (scope.visibility != Visibility.Invisible) constrain.alpha(value)
            }
            1 -> applyHorizontalChainWeight(p1 as State)
            2 -> applyHorizontalBias(p1 as State)
            3 -> applyVerticalBias(p1 as State)
            else -> applyVerticalChainWeight(p1 as State)
        }
    }

    private fun applyVerticalChainWeight(state: State) {
        asVerticalAnchor(state).verticalChainWeight = value
    }

    private fun applyHorizontalChainWeight(state: State) {
        asHorizontalAnchor(state).horizontalChainWeight = value
    }

    private fun applyVerticalBias(state: State) {
        asVerticalAnchor(state).verticalBias(value)
    }

    private fun applyHorizontalBias(state: State) {
        // In right-to-left layouts the bias is mirrored so that it still counts from the start
        // side; 0.3 becomes 0.7.
        asHorizontalAnchor(state).horizontalBias(
            if (state.layoutDirection == LayoutDirection.Rtl) 1.0f - value else value
        )
    }

    /**
     * Both anchor helpers return the same constraints for scope.id, so only the setter called on
     * the result differs.
     */
    private fun asHorizontalAnchor(state: State) =
        state.constraints(scope.id)

    private fun asVerticalAnchor(state: State) =
        state.constraints(scope.id)
}
