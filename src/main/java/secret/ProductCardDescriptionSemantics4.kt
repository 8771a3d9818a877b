/*
 * Used as a semantics block, it gives the node one fixed string as both content description and
 * test tag, so accessibility services and UI tests use the same product description label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Defines the semantics for the Product Card description. */
internal object ProductCardDescriptionSemantics4 : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Product Card Product Description"
    receiver.testTag = "Product Card Product Description"
  }
}
