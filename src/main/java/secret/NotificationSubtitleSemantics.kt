/*
 * Supplies a semantics block that gives a notification subtitle an accessibility description and a
 * test tag, both set to the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NotificationSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Pedio Reminder notification Subtitle"
        receiver.testTag = "Checkout Pedio Reminder notification Subtitle"
    }

}
