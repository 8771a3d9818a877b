/*
 * Applies semantics to a Compose node, setting both its accessibility content description and its
 * test tag to the same fixed label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MultiBillingFirstDateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Multi Billing First Date"
        receiver.testTag = "Multi Billing First Date"
    }
}
