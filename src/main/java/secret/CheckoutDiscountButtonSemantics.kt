/*
 * Semantics block that sets the same fixed string as the node's content description and its test
 * tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutDiscountButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Discount Screen Button"
        receiver.testTag = "Checkout Discount Screen Button"
    }
}
