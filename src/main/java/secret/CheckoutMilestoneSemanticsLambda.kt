/*
 * Marks a semantics node for the checkout milestone popup item button, using one identical string
 * as both its content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class CheckoutMilestoneSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Checkout Milestone Popup Item Button Label"
    receiver.testTag = "Checkout Milestone Popup Item Button Label"
  }
}
