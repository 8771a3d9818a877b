/*
 * Gives the order total node one string as both its content description and its test tag, for
 * accessibility and test lookup.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object OrderTotalSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "My order sheet total amount"
        receiver.testTag = "My order sheet total amount"
    }
}
