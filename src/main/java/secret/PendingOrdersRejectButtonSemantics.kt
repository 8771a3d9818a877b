package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics for the reject button: content description and test tag. */
object PendingOrdersRejectButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The same text serves accessibility and tests, so changing it affects both.
        receiver.contentDescription = "Pending Orders Reject Button"
        receiver.testTag = "Pending Orders Reject Button"
    }
}
