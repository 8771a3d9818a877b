/*
 * Sets the content description and test tag to the same string, so tests and accessibility
 * services find the notification time node by one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object NotificationTimeSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Notification Time"
    receiver.testTag = "Notification Time"
  }
}
