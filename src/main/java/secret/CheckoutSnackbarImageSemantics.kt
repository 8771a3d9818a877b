/*
 * Semantics block that gives a node one string as both its accessibility content description and
 * its test tag, so tests and screen readers find it by one name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSnackbarImageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Generic Snackbar Alert Image"
        receiver.testTag = "Checkout Generic Snackbar Alert Image"
    }
}
