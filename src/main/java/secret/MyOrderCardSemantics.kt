/*
 * Semantics block that applies one fixed label as both content description and test tag, so
 * accessibility services and UI tests find the order and previous campaign detail card by the same
 * text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MyOrderCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "My order and previous campaign detail card"
        receiver.testTag = "My order and previous campaign detail card"
    }
}
