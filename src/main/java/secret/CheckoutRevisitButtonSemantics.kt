/*
 * Semantics block giving the checkout maximum amount sheet's revisit button matching accessibility
 * description and test tag strings.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutRevisitButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Any test locating the button by this tag must use this exact text.
        properties.contentDescription = "Checkout Max Amount Bottom Sheet Order Revisit Button"
        properties.testTag = "Checkout Max Amount Bottom Sheet Order Revisit Button"
    }
}
