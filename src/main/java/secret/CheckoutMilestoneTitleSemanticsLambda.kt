/*
 * Semantics block for the checkout milestone popup title; one string serves as both accessibility
 * description and test tag, so UI tests can locate that node by it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutMilestoneTitleSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Milestone Popup Title"
        receiver.testTag = "Checkout Milestone Popup Title"
    }
}
