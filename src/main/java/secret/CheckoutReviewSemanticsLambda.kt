/*
 * Applies one string to the review-order sheet content as both its accessibility description and
 * its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the checkout bottom sheet's "Review Order" content.
 */
object CheckoutReviewSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Screen readers announce this text, and UI tests find the node by the identical tag.
        receiver.contentDescription = "Checkout BottomSheet Review Order"
        receiver.testTag = "Checkout BottomSheet Review Order"
    }
}
