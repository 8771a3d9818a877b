/*
 * Semantics block that sets the same text as both the content description and the test tag of the
 * checkout snackbar image, so accessibility services and UI tests match one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutSnackbarSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.contentDescription = "Checkout Snackbar Image"
        props.testTag = "Checkout Snackbar Image"
    }
}
