/*
 * Semantics block that gives a node the same string as both its content description and its test
 * tag, so screen readers and UI tests find it by one text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object InstantDeliverySemanticsLambda : Function1<SemanticsPropertyReceiver,Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver): Unit {
        receiver.contentDescription = "Digital Catalog Inactive Instant Delivery Know More"
        receiver.testTag = "Digital Catalog Inactive Instant Delivery Know More"
        return Unit
    }
}
