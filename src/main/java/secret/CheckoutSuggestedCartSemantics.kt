/*
 * Semantics block that labels a node with one constant string, used both as the content
 * description screen readers announce and as the test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSuggestedCartSemantics: Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.contentDescription = "Checkout Suggested Cart Section Description"
    it.testTag = "Checkout Suggested Cart Section Description"
  }
}
