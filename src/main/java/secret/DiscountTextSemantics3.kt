/*
 * Sets the accessibility description and the test tag of a node to the same discount-text label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DiscountTextSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both properties get the identical string, so a test can find the node by either one.
        receiver.contentDescription = "Product Card Discount Text"
        receiver.testTag = "Product Card Discount Text"
    }
}
