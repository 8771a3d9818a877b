/*
 * Semantics block giving a node one fixed string as both its accessibility description and its
 * test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Sets contentDescription / testTag "Checkout Generic Snackbar". */
object CheckoutSnackbarSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Generic Snackbar"
        // Matches the description above.
        receiver.testTag = "Checkout Generic Snackbar"
    }
}
