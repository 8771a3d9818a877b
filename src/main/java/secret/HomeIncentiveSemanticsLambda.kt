/*
 * Marks a semantics node for the home incentive message, using one identical string as both
 * content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class HomeIncentiveSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Home Incentive Message"
    receiver.testTag = "Home Incentive Message"
  }
}
