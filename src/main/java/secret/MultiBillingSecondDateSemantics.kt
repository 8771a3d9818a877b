/*
 * Sets one fixed string as both accessibility content description and test tag, so tests and
 * screen readers match it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal class MultiBillingSecondDateSemantics :
  Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Multi Billing Second Date"
    receiver.testTag = "Multi Billing Second Date"
  }
}
