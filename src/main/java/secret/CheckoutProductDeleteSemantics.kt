/*
 * Sets a semantics receiver's content description and test tag to the same fixed label for the
 * checkout product delete button.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutProductDeleteSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        with(s) {
            contentDescription = "Checkout Product Delete Button"
            testTag = "Checkout Product Delete Button"
        }
    }
}
