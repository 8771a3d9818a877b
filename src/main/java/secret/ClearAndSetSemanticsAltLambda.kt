/*
 * Semantics block that sets nothing, leaving the receiver unchanged.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearAndSetSemanticsAltLambda : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
