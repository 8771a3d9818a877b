/*
 * Sets semantics for the checkout suggested-cart section title, using the same text as its content
 * description for screen readers and as its test tag for UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSuggestedCartTitleSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Suggested Cart Section Title"
        receiver.testTag = "Checkout Suggested Cart Section Title"
    }
}
