/*
 * Applies accessibility semantics to a composable, giving it one fixed string that serves as both
 * its spoken content description and its UI-test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object AppToolBarNotificationSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "App Tool Bar Notification Icon"
        receiver.testTag = "App Tool Bar Notification Icon"
    }
}
