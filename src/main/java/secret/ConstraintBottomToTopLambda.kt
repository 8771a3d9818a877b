/*
 * Anchors the reference's bottom to the top of the given target after passing null to its
 * bottom-to-bottom and baseline bindings, returning the bottomToTop result.
 */
package secret

import androidx.constraintlayout.core.state.ConstraintReference

internal object ConstraintBottomToTopLambda : (ConstraintReference, Any) -> ConstraintReference {

    override fun invoke(constrainAs: ConstraintReference, it: Any): ConstraintReference {
        constrainAs.bottomToBottom(null)
        constrainAs.baselineToBaseline(null)
        return constrainAs.bottomToTop(it)
    }
}
