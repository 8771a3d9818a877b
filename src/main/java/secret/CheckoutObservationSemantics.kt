/*
 * Used as a semantics block, it gives a node one fixed string as both its content description and
 * its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutObservationSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Obervation Message"
        receiver.testTag = "Checkout Obervation Message"
    }

}
