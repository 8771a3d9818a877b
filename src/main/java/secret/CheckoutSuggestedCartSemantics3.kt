/*
 * Sets the semantics of the checkout suggested cart section, giving the content description and
 * the test tag the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSuggestedCartSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Suggested Cart Section Description"
        receiver.testTag = "Checkout Suggested Cart Section Description"
    }
}
