/*
 * Labels the order and upcoming-campaign card list with an identical content description and test
 * tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MyOrdersCardListSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.apply {
            // Both properties use one string, so UI tests and accessibility services find the list
            // by the same text.
            contentDescription = "My order and upcoming campaign detail card list"
            testTag = "My order and upcoming campaign detail card list"
        }
    }
}
