/*
 * Used as a semantics block, it writes one fixed string to both contentDescription and testTag, so
 * screen readers announce the node and UI tests find it by the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Defines the semantics for the checkout card strategy description. */
internal object CheckoutStrategySemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Checkout Card Strategy Description"
    receiver.testTag = "Checkout Card Strategy Description"
  }
}
