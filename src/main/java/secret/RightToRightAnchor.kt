/*
 * Links a constraint's right edge to the anchor's right edge. Right-side constraints for the given
 * layout direction are cleared first, and the same reference is returned for chaining.
 */
package secret

import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.AnchorFunctions
import androidx.constraintlayout.core.state.ConstraintReference

object RightToRightAnchor: (ConstraintReference, Any, LayoutDirection) -> ConstraintReference {
    override fun invoke(
        constraintReference: ConstraintReference,
        anchor: Any,
        layoutDirection: LayoutDirection
    ): ConstraintReference {
        AnchorFunctions.clearRight(constraintReference, layoutDirection)
        return constraintReference.rightToRight(anchor)
    }
}
