/*
 * Applies one fixed float to Compose and ConstraintLayout receivers, with kind choosing the
 * action. The action is padding inspector info, vertically shifted constraints, a horizontal
 * offset, or a pivot, rotation or scale setter on a constraint reference. Each call casts the
 * receiver to the type its kind expects, so a mismatched receiver throws ClassCastException.
 */
package secret

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.offset
import androidx.constraintlayout.core.state.ConstraintReference

/** Shared body of several layout lambdas over [value]; [kind] selects which one. */
class ModifierConstraintLambda(private val value: Float, private val kind: Int) : (Any) -> Any {

    /**
     * Branches that only change the receiver fall through to return Unit, while kinds 1 and 2
     * return their computed value.
     */
    override fun invoke(receiver: Any): Any {
        when (kind) {
            0 -> {
                val info = receiver as InspectorInfo
                info.name = "padding"
                info.value = Dp(this.value)
            }

            1 -> {
                val constraints = receiver as Constraints
                // Sets minimum width and height to zero, then offsets vertically by minus the
                // rounded value. A rounded value of r lowers the height bounds by r.
                return constraints.copy(minWidth = 0, minHeight = 0).offset(vertical = -MathUtils.roundToInt(this.value))
            }

            2 -> {
                // The Density is only cast, never read, and the result is the rounded value as an
                // x offset with y set to zero.
                receiver as Density
                return IntOffset(MathUtils.roundToInt(this.value), 0)
            }

            3 -> {
                val reference = receiver as ConstraintReference
                reference.pivotX(this.value)
            }

            4 -> {
                val reference = receiver as ConstraintReference
                reference.pivotY(this.value)
            }

            5 -> {
                val reference = receiver as ConstraintReference
                reference.rotationX(this.value)
            }

            6 -> {
                val reference = receiver as ConstraintReference
                reference.rotationY(this.value)
            }

            7 -> {
                val reference = receiver as ConstraintReference
                reference.rotationZ(this.value)
            }

            8 -> {
                val reference = receiver as ConstraintReference
                reference.scaleX(this.value)
            }

            else -> {
                // Every kind not matched above, including negative values and anything from 9 up,
                // sets scaleY.
                val reference = receiver as ConstraintReference
                reference.scaleY(this.value)
            }
        }
        return Unit
    }
}
