/*
 * Sets a node's content description and test tag to the same string, so accessibility services and
 * UI tests find it by one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutObservationSemantics2 : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Checkout Obervation Model"
    receiver.testTag = "Checkout Obervation Model"
  }
}
