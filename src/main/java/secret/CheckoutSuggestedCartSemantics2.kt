/*
 * Sets one fixed string as both the node's accessibility content description and its test tag, so
 * UI tests and screen readers see the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSuggestedCartSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Checkout Suggested Cart Section Description"
    receiver.testTag = "Checkout Suggested Cart Section Description"
  }
}
