/*
 * Semantics block that labels one header node and gives screen readers and UI tests the same
 * string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics for the instant-delivery header: content description and test tag. */
object InstantDeliveryHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Instant Delivery Header"
        // The test tag equals the description, so a test can find the node by either property.
        receiver.testTag = "Digital Catalog Instant Delivery Header"
    }
}
