/*
 * Semantics block that gives a node the same string as its accessibility content description and
 * its test tag, so tests can match it either way.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutProductSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Product Description"
        receiver.testTag = "Checkout Product Description"
    }
}
