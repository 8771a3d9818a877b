/*
 * Semantics block that sets one fixed string as both the node's content description and its test
 * tag, for accessibility and UI-test lookup.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

public object ProductSquareFactorSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  public override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Product Details Square Factor"
    receiver.testTag = "Product Details Square Factor"
  }
}
