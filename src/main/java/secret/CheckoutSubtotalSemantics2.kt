/*
 * Sets one fixed string as both the content description and the test tag of a semantics node, so
 * accessibility services and UI tests read the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutSubtotalSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Product Card Subtotal Label"
        receiver.testTag = "Checkout Product Card Subtotal Label"
    }
}
