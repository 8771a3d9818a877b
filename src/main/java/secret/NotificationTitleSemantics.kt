/*
 * Gives a semantics node the same text as both its content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NotificationTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Notification Screen Title"
    // Tests locate the node by this same string.
    receiver.testTag = "Notification Screen Title"
  }
}
