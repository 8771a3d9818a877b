/*
 * Sets the content description and the test tag to one identical fixed string, so accessibility
 * services and UI tests find the notification by the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics for the checkout reminder notification. */
object NotificationSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Pedio Reminder notification"
        receiver.testTag = "Checkout Pedio Reminder notification"
    }
}
