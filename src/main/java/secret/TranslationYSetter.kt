/*
 * Setter that forwards a float as the vertical translation of a constraint reference.
 */
package secret

import androidx.constraintlayout.core.state.ConstraintReference

object TranslationYSetter : (ConstraintReference, Float) -> Unit {
    override fun invoke(reference: ConstraintReference, value: Float) {
        reference.translationY(value)
    }
}
