package secret

import androidx.constraintlayout.core.state.ConstraintReference

// Pins the bottom of a reference to the bottom of another one, clearing its
// bottom-to-top and baseline links first.
internal object ConstraintBottomToBottom : Function2<ConstraintReference, Any, ConstraintReference> {

  override fun invoke(
    constraintReference: ConstraintReference,
    constrainedLayoutReference: Any
  ): ConstraintReference {
    // These links are cleared first so an earlier bottom-to-top or baseline link cannot compete
    // with the new bottom anchor.
    constraintReference.bottomToTop(null);
    constraintReference.baselineToBaseline(null);
    val bottomToBottom: ConstraintReference = constraintReference.bottomToBottom(constrainedLayoutReference);
    return bottomToBottom;
  }

}
