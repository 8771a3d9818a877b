/*
 * Semantics block that sets one fixed text as both the node's accessibility content description
 * and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutNotificationIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout Notification Icon"
        p1.testTag = "Checkout Notification Icon"
    }

}
