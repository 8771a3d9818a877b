/*
 * Sets the checkout snackbar message's semantics. The same text is used as both its accessibility
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSnackbarSemantics4 : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = "Checkout Snackbar Message"
        properties.testTag = "Checkout Snackbar Message"
    }
}
