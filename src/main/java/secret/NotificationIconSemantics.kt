package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Marks the toolbar's notification bell; the description and the test tag are the same string.
 */
object NotificationIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "App Tool Bar Notification Icon"
        receiver.testTag = "App Tool Bar Notification Icon"
    }
}
