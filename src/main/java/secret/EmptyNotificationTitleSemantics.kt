/*
 * Compose semantics block that sets one fixed label as both the accessibility description and the
 * test tag of the node it is applied to.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object EmptyNotificationTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Empty Notification Title"
        receiver.testTag = "Empty Notification Title"
    }
}
