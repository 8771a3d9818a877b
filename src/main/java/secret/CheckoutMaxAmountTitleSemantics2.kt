/*
 * Semantics block that gives a node one string as both its accessibility content description and
 * its test tag, so tests and screen readers match it by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutMaxAmountTitleSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Max Amount Bottom Sheet Product Title"
        receiver.testTag = "Checkout Max Amount Bottom Sheet Product Title"
    }
}
