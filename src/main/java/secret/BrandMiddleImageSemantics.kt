/*
 * Semantics block that sets one constant string as both the accessibility description and the test
 * tag of the node it is applied to.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BrandMiddleImageSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
    `$this$semantics`.contentDescription = "Digital Catalog Brand Middle Image"
    `$this$semantics`.testTag = "Digital Catalog Brand Middle Image"
  }
}
