/*
 * Semantics block for the checkout decrement button, setting the same string as content
 * description and test tag so tests and screen readers use one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutDecrementSemantics2: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        with(p1) { this.contentDescription = "Checkout Product Decrement Button" }
        with(p1) { this.testTag = "Checkout Product Decrement Button" }
    }
}
