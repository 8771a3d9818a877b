/*
 * Sets one string as both the accessibility description and the test tag of the order-detail
 * quantity element.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object OrderDetailQuantitySemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "My order detail quantity"
    receiver.testTag = "My order detail quantity"
  }
}
