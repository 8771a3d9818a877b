/*
 * Semantics block for the invoiced state in order tracking that sets the content description and
 * test tag to one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object OrderTrackingSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.contentDescription = "My order tracking invoiced state"
    p1.testTag = "My order tracking invoiced state"
  }
}
