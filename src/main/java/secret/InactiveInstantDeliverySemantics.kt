/*
 * Gives the node one fixed text as both its content description and its test tag, so accessibility
 * services and UI tests identify it by the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object InactiveInstantDeliverySemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Inactive Instant Delivery Description"
        receiver.testTag = "Digital Catalog Inactive Instant Delivery Description"
    }
}
