/*
 * Semantics block that writes one identical string as both content description and test tag, so
 * accessibility services and UI tests match the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductDescriptionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Product Card Product Description"
    receiver.testTag = "Product Card Product Description"
  }
}
