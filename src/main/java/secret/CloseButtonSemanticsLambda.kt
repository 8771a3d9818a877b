/*
 * Semantics block that gives the home alert notification close button one identical string as both
 * its accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CloseButtonSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Alert Notification Close Button"
        receiver.testTag = "Home Alert Notification Close Button"
    }
}
