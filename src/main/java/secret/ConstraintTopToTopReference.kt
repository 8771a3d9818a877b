/*
 * Anchors a reference's top to the target's top after clearing its top-to-bottom and baseline
 * constraints, then returns the updated reference.
 */
package secret

import androidx.constraintlayout.core.state.ConstraintReference

object ConstraintTopToTopReference :
    (ConstraintReference, Any) -> ConstraintReference {
    override fun invoke(
        it: ConstraintReference,
        it2: Any,
    ): ConstraintReference {
        it.topToBottom(null)
        it.baselineToBaseline(null)
        return it.topToTop(it2!!)
    }
}
