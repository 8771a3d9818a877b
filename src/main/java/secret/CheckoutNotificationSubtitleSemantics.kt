/*
 * A semantics block that puts one fixed label on a node as both its accessibility content
 * description and its test tag, so tests and screen readers match it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutNotificationSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver): Unit {
        it.contentDescription = "Checkout Notification Subtitle"
        it.testTag = "Checkout Notification Subtitle"
    }
}
