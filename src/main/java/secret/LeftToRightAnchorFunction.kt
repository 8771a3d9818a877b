/*
 * ConstraintLayout anchor function that links a reference's left edge to the right side of the
 * given target.
 */
package secret

import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.AnchorFunctions
import androidx.constraintlayout.core.state.ConstraintReference

object LeftToRightAnchorFunction : Function3<ConstraintReference, Any, LayoutDirection, ConstraintReference> {
    override fun invoke(startReference: ConstraintReference, endBarrier: Any, p2: LayoutDirection): ConstraintReference {
        // Clears the existing left anchor for this layout direction first, so the new link
        // replaces it.
        AnchorFunctions.clearLeft(startReference, p2);
       return  startReference.leftToRight(endBarrier);
    }
}
