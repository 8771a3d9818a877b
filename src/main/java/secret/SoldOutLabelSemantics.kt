/*
 * Semantics block that gives the checkout offer sold-out label the same string as its
 * accessibility content description and UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SoldOutLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Offer Sold Out Label"
        receiver.testTag = "Checkout Offer Sold Out Label"
    }
}
