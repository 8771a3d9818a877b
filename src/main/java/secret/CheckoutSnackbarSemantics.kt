/*
 * Sets both the accessibility content description and the test tag of a node to the same checkout
 * snackbar label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSnackbarSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Snackbar"
        receiver.testTag = "Checkout Snackbar"
    }
}
