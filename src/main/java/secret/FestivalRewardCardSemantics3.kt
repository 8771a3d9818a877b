/*
 * Uses one fixed label as both content description and test tag, so screen readers and UI tests
 * match the Elegir button by it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardCardSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Festival Reward Card Elegir Button"
    receiver.testTag = "Festival Reward Card Elegir Button"
  }
}
