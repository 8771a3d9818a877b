/*
 * Semantics block that gives the checkout notification icon one fixed string as both its
 * accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutIconSemantics :  (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            contentDescription = "Checkout Notification Icon"
            testTag = "Checkout Notification Icon"
        }
    }
}
