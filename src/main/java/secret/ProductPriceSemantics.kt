/*
 * Semantics block that gives a festival reward card's price element the same string as both its
 * accessibility content description and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object ProductPriceSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Festival Reward Card Product Price For You"
    receiver.testTag = "Festival Reward Card Product Price For You"
  }
}
