/*
 * Writes one fixed string as both the content description and the test tag on a Compose semantics
 * receiver.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutProgressBarSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Checkout Progress Ba"
        it.testTag = "Checkout Progress Ba"
    }
}
