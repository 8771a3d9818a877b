/*
 * A semantics block that sets the same fixed string as both the accessibility content description
 * and the test tag of the checkout product card.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutGanaCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Gana Product Card"
        receiver.testTag = "Checkout Gana Product Card"
    }
}
