/*
 * Semantics block that sets the same constant text as a node's content description and test tag,
 * so both stay in step.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardDescriptionSemantics3: Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.contentDescription = "Product Card Product Description"
    it.testTag = "Product Card Product Description"
  }
}
