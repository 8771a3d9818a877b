/*
 * Semantics block that gives the checkout notification text one string as both its accessibility
 * content description and its test tag, so tests can match on either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutNotificationTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Notification Text"
        receiver.testTag = "Checkout Notification Text"
    }
}
