/*
 * Semantics block that sets one fixed label as both the content description and the test tag for
 * the pending orders approve control.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PendingOrdersApproveSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semanticInfo: SemanticsPropertyReceiver) {
    val s = "Pending Orders Approve Button"
    semanticInfo.contentDescription = s
    semanticInfo.testTag = s
  }
}
