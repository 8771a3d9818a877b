/*
 * Applies a float as the translationZ of a ConstraintLayout constraint reference, exposed as a
 * two-argument function value.
 */
package secret

import androidx.constraintlayout.core.state.ConstraintReference

object TranslationZSetter : Function2<ConstraintReference, Float, Unit> {
    
    public override fun invoke(reference: ConstraintReference, floatValue: Float) {
        reference.translationZ(floatValue)
    }
}
