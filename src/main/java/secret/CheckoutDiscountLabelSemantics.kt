/*
 * Semantics block that gives the checkout card discount label one fixed string as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutDiscountLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        contentDescription = "Checkout Card Discount Label"
        testTag = "Checkout Card Discount Label"
    }
}
