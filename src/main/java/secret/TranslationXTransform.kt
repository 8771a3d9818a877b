/*
 * Applies the given float as the constraint reference's translationX value.
 */
package secret

import androidx.constraintlayout.core.state.ConstraintReference

object TranslationXTransform : Function2<ConstraintReference, Float, Unit> {
    override fun invoke(reference: ConstraintReference, floatValue: Float) {
        reference.translationX(floatValue)
    }
}
