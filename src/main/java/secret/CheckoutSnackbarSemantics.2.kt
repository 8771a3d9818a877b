/*
 * Semantics block that labels the checkout generic snackbar message with one identical description
 * and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutSnackbarSemantics5 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Screen readers announce this text, and tests match the same string.
        properties.contentDescription = "Checkout Generic Snackbar Message"
        properties.testTag = "Checkout Generic Snackbar Message"
    }
}
