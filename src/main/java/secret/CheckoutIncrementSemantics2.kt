/*
 * Semantics block naming the checkout product increment button, giving screen readers and UI tests
 * the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutIncrementSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Product Increment Button"
        receiver.testTag = "Checkout Product Increment Button"
    }
}
