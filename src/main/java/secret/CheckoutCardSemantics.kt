/*
 * Semantics block that uses one label as both the accessibility description and the test tag of
 * the checkout card.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout Card"
        p1.testTag = "Checkout Card"
    }
}
