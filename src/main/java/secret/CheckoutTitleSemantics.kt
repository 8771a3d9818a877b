/*
 * Gives the checkout order-title node one fixed string as both its content description and its
 * test tag. Changing one without the other makes the two lookups differ.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Checkout Enter Order Title"
        semantics.testTag = "Checkout Enter Order Title"
    }
}
