/*
 * Compose semantics block that gives a node one fixed label, used both as its accessibility
 * description and as its test tag, so tests and screen readers match it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutObservationTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Obervation Message Title"
        receiver.testTag = "Checkout Obervation Message Title"
    }
}
