package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Sets the content description and test tag of the checkout observation model. */
object CheckoutSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both properties use the identical string; changing only one makes them diverge.
        receiver.contentDescription = "Checkout Obervation Model"
        receiver.testTag = "Checkout Obervation Model"
    }
}
