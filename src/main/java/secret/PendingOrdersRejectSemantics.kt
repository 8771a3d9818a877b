/*
 * A semantics block that gives a node one shared name as both its accessibility description and
 * its test tag, so tests find it reliably.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PendingOrdersRejectSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver): Unit {
        it.contentDescription = "Pending Orders Reject Button"
        it.testTag = "Pending Orders Reject Button"
    }
}
