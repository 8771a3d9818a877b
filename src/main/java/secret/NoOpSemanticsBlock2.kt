/*
 * Semantics block that sets no properties on the receiver it gets.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NoOpSemanticsBlock2 : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
  }
}
