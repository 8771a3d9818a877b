/*
 * Re-anchors a constraint reference by its baseline after dropping all four top and bottom links,
 * so only the baseline fixes its vertical position.
 */
package secret

import androidx.constraintlayout.core.state.ConstraintReference

object ConstraintBaselineLambda : Function2<ConstraintReference, Any, ConstraintReference> {
    override fun invoke(ref: ConstraintReference, anchor: Any): ConstraintReference {
        ref.topToTop(null)
        ref.topToBottom(null)
        ref.bottomToTop(null)
        ref.bottomToBottom(null)
        return ref.baselineToBaseline(anchor)
    }
}
