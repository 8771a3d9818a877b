/*
 * Semantics block for the payment history warning icon that sets the same text as its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PaymentHistoryWarningSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Payment history warning icon"
        receiver.testTag = "Payment history warning icon"
    }
}
